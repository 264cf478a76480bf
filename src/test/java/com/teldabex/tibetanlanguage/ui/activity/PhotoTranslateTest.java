/*
 * Runs photo translation with native graphics, so a real bitmap with drawn text can be encoded and
 * then recognised. The first test sets a one-use limit and English-to-Chinese file languages, and
 * hands ImageCamera a PNG to deliver. It then opens CameraTranslateActivity through RouterUtils,
 * fires the preview surface's callbacks and presses the shutter. It follows the started result
 * activity until the translated view shows, then checks the saved file record and the spent use.
 * The second test opens the photo route, pauses and resumes its host, and checks that the fragment
 * still holds one child.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.limit4Use.Limit4Use;
import com.hd.trans.network.PreferenceMgr;
import com.teldabex.tibetanlanguage.global.Config;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import run.StandInRunner;
import run.TranslationHost;
import stubs.device.ImageCamera;

/** Photo translation: the home's button opens the camera, a photo is taken, its translation shows and a record is kept. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = ImageCamera.Legacy.class)
public class PhotoTranslateTest {

    @Test
    public void aPhotoIsTranslatedShownAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Limit4Use.getInstance().setLimitAllRule(new Config.LimitRule(1046, 1));   // a free user's count, as cloud control sets it
        // The file translation languages are stored before the camera opens, so the recognised
        // English text is translated into Chinese.
        PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage("英语");
        PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage("中文");
        // Builds a 400 by 100 white bitmap with 40 px text drawn at x 20 and baseline 65, so the
        // text lies fully inside the image.
        Bitmap picture = Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        canvas.drawText("hello world", 20, 65, paint);
        File photo = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // ImageCamera is given this file as the picture to return, and ShadowCamera gets one
        // camera entry at index 0 for the activity to find.
        ImageCamera.deliver(photo.toPath());
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());

        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        RouterUtils.INSTANCE.toCameraTrans(home, null, RCOcrType.CameraTranslate, "");
        TranslationHost.idle();
        CameraTranslateActivity camera = Robolectric.buildActivity(CameraTranslateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The fake surface holder does not report creation on its own, so each registered
        // callback's surfaceCreated is called directly to start the preview path.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(camera.dataBinding.cameraPreview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) callback.surfaceCreated(surface);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // a tap a while after the page opened (taps are debounced)
        camera.dataBinding.centerRoundRect.performClick();
        // Capture is treated as done once the result activity has been started. peek leaves the
        // intent in place for getNextStartedActivity below.
        TranslationHost.waitUntil(() -> shadowOf(camera).peekNextStartedActivity() != null);

        PictureTransResultActivity result = Robolectric.buildActivity(PictureTransResultActivity.class, shadowOf(camera).getNextStartedActivity()).setup().get();
        // Waits for the record to load and for the page to switch away from the original picture.
        TranslationHost.waitUntil(() -> result.translateRecord != null && !result.getShowOriginal());
        assertFalse(result.getShowOriginal());   // the translated picture is shown
        List<FileTranslateRecord> records = DataBaseMgr.getInstance().getFileTranslateRecords();
        // The record's translate text field holds a file path; only the first record's file is
        // read, as UTF-8, and compared with the expected translation.
        assertEquals("你好 世界", new String(Files.readAllBytes(new File(records.get(0).getTranslateText()).toPath()), "UTF-8"));
        assertEquals(0, DataBaseMgr.getInstance().getLimit2Code(1046).getCount());   // the free use is spent
    }

    /**
     * For this test, the ImageCamera provider and capture shadows replace the legacy one, and
     * their packages are instrumented so the shadows take effect.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = {ImageCamera.ProviderCompanion.class, ImageCamera.Provider.class, ImageCamera.Capture.class},
            instrumentedPackages = {ImageCamera.PROVIDER, ImageCamera.CAPTURE})
    public void thePhotoPageKeepsItsCameraAfterAPause() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/photoTrans").withSerializable("paramOne", RCOcrType.PhotosRead).navigation(home);
        ActivityController<FatherActivity> page = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        TranslationHost.idle();
        // A pause followed by a resume, with no stop, lets the check below confirm that the camera
        // child is not added a second time.
        page.pause().resume();   // a dialog over the page pauses it without stopping it
        TranslationHost.idle();
        PhotoTransFragment photo = (PhotoTransFragment) page.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, photo.getChildFragmentManager().getFragments().size());   // the one camera
    }
}
