/*
 * Draws a line of text into a white 400×100 PNG and hands its path to FileTranslateManager for an
 * en-to-zh photo translation. The test then waits for the download-complete notice. The callback
 * is a dynamic proxy that keeps only the DownloadArg from onDownloadComplete and does nothing for
 * any other method. The result must list five files: the second holds the recognised text and the
 * third holds its translation.
 */
package com.hd.trans.network.component;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hd.trans.share.DownloadArg;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import run.StandInRunner;
import run.TranslationHost;

/** Photo translation's task: a picture's text is read and translated by the server, and the result files come back in order. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileTranslateManagerTest {

    @Test
    public void aPicturesTextComesBackTranslated() throws Exception {
        // Only the application context is set here, not the full TransInit builder that other
        // tests use.
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication());
        // The class runs in native graphics mode, so the drawing produces real pixels that text
        // recognition can read.
        Bitmap picture = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        new Canvas(picture).drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        // With 40 px text and its baseline at y = 65, the glyphs stay inside the 100 px height.
        new Canvas(picture).drawText("hello world", 20, 65, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the pixels written.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DownloadArg[] done = new DownloadArg[1];
        FileTranslateManager manager = new FileTranslateManager();
        // The proxy stands in for every method of the callback interface at once; only
        // onDownloadComplete stores anything.
        manager.setFileTranslateCallback((FileTranslateCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FileTranslateCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onDownloadComplete")) done[0] = (DownloadArg) args[0];
                    return null;
                }));
        manager.fileTranslate("en", "zh", file.getPath());
        // Waits at most 300 × 50 ms, about fifteen seconds, for the download-complete notice.
        for (int i = 0; i < 300 && done[0] == null; i++) {
            Thread.sleep(50);
            TranslationHost.idle();
        }
        // Only the entries at index 1 and 2 are read as UTF-8 text; the other three are counted
        // but not opened.
        assertEquals(5, done[0].getTargetFileAbsPaths().size());
        assertEquals("hello world", new String(Files.readAllBytes(new File(done[0].getTargetFileAbsPaths().get(1)).toPath()), "UTF-8"));
        assertEquals("你好 世界", new String(Files.readAllBytes(new File(done[0].getTargetFileAbsPaths().get(2)).toPath()), "UTF-8"));
    }
}
