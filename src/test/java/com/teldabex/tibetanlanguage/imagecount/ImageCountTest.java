package com.teldabex.tibetanlanguage.imagecount;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import run.StandInRunner;
import run.TranslationHost;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Counting: the model picked from the shipped list counts the objects of a photo. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCountTest {

    @Test
    public void countsTheObjectsOfAPhoto() throws Exception {
        ModelManager.INSTANCE.initialize(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        ModelManager.INSTANCE.requestModelList(RuntimeEnvironment.getApplication());
        ModelManager.ModelBean model = ModelManager.INSTANCE.getModelList().get(0);

        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(Color.BLACK);
        for (int i = 0; i < 5; i++) canvas.drawCircle(100 + i * 150, 100 + (i % 2) * 300, 40, ink);

        List<ScanCounter.Detection> found = new ArrayList<>();
        ScanCounter.INSTANCE.initialize();
        ScanCounter.INSTANCE.loadModel(ModelManager.INSTANCE.getModelFileStorePath(model));
        ScanCounter.INSTANCE.runModel(photo, model.getInputSize(), new ScanCounter.ScanListener() {
            @Override public void onStart() { }
            @Override public void onResult(ArrayList<ScanCounter.Detection> results) { found.addAll(results); }
        });
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            Thread.sleep(50);
            TranslationHost.idle();
        }
        assertEquals(5, found.size());
        assertEquals(100f, found.get(0).box.centerX(), 3f);
    }
}
