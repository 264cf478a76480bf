/*
 * Drives the image-counting flow screen by screen under Robolectric with native graphics. A
 * signed-in user opens the model list, where a reported model-load failure must raise the list's
 * error toast, and tapping the first model starts the camera page. A PNG of five black circles on
 * white is queued with the camera shadow, the shutter tap leads to the crop page, and its count
 * button leads to the result page, whose text must give the total 5 before saving raises the saved
 * toast. Each screen is built from the intent the one before it started, so the calls must run in
 * this order.
 */
package com.teldabex.tibetanlanguage.imagecount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static run.TranslationHost.tap;
import static run.TranslationHost.waitUntil;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import run.PaidVip;
import run.StandInRunner;
import stubs.device.ImageCamera;

/** Counting: from the counting tile's model list, a shot of five dark shapes taken on the camera page is counted on the crop page, the result page says so and saves the picture. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ImageCamera.ProviderCompanion.class, ImageCamera.Provider.class, ImageCamera.Capture.class},
        instrumentedPackages = {ImageCamera.PROVIDER, ImageCamera.CAPTURE})
public class ImageCountTest {

    /** The route's screen as the app started it, once started (at most 20 s; the home screen's cashier is passed over). */
    static Intent started(String route) throws InterruptedException {
        Intent intent = null;
        // Each pass takes the next started intent and keeps looping unless its KEY_FRAGMENT_NAME
        // extra equals the route, so other screens started on the way are consumed and skipped.
        // After 200 passes of about 100 ms the last intent read is returned, which may be null or
        // belong to a different route.
        for (int i = 0; i < 200 && (intent == null || !route.equals(intent.getStringExtra("KEY_FRAGMENT_NAME"))); i++) {
            Thread.sleep(100);
            // Sleeping alone runs no posted work; idling the main looper for the same 100 ms lets
            // the app's handlers and delayed posts fire, so the navigation can actually happen.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    // Depth-first search from v for the first RecyclerView that is on screen and already has rows;
    // it returns null when no such list exists anywhere under v.
    static RecyclerView shownList(View v) {
        // getGlobalVisibleRect excludes lists that are laid out but not visible, and the child
        // count excludes a list still waiting for its data.
        if (v instanceof RecyclerView && v.getGlobalVisibleRect(new Rect()) && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        // The instanceof test in the loop condition keeps leaf views out of the cast, so a leaf
        // simply yields no match.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aShotOfFiveShapesIsCounted() throws Exception {
        PaidVip.signIn("13900139032");
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();   // its create hook readies the counting model
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The route and its int extra are started from the home screen; started then picks up the
        // intent this produces.
        Router.build("/app/imageCountModels").withInt("paramOne", 2).navigation(home);
        FatherActivity models = Robolectric.buildActivity(FatherActivity.class, started("/app/imageCountModels")).setup().get();
        // One second of idling lets the list screen settle before the load-error callback is
        // invoked on the next line.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ModelManager.INSTANCE.getOnModeManageListener().onModelLoadError(0);   // a model that fails to load: the list page says so
        assertEquals(models.getString(R.string.load_data_model_list_failed), ShadowToast.getTextOfLatestToast());
        // Clicking the first row of the visible list selects a model, which starts the camera
        // route read on the next line.
        shownList(models.getWindow().getDecorView()).getChildAt(0).performClick();
        FatherActivity camera = Robolectric.buildActivity(FatherActivity.class, started("/app/ocr")).setup().get();   // the camera

        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.WHITE);
        Paint ink = new Paint();
        // The default Paint draws in black. Centres fall at x 100, 250, 400, 550 and 700, and odd
        // i adds 300 to y, giving (100,100), (250,400), (400,100), (550,400) and (700,100). Even
        // the nearest pair, 300 px apart, is far more than two radii of 40 apart, so the counter
        // sees five separate shapes.
        for (int i = 0; i < 5; i++) new Canvas(photo).drawCircle(100 + i * 150, 100 + (i % 2) * 300, 40, ink);
        File shot = new File(models.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG at quality 100 is lossless, so the circles reach the counter without compression
            // noise.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picture is queued with the camera shadow before the shutter is tapped on the next
        // line.
        ImageCamera.deliver(shot.toPath());
        // The camera screen's first fragment is cast to MainFunctionFragment to reach its bound
        // shutter button.
        tap(((MainFunctionFragment) camera.getSupportFragmentManager().getFragments().get(0)).binding.btnCamera);
        FatherActivity crop = Robolectric.buildActivity(FatherActivity.class, started("/app/cropOne")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap((View) crop.findViewById(R.id.crop_button_text).getParent());   // 计数
        // Resumed only: an endless animation runs on the crop page.
        FatherActivity result = Robolectric.buildActivity(FatherActivity.class, started("/app/imageCountPreview")).create().start().resume().get();
        TextView count = result.findViewById(R.id.resultText);
        // Up to 100 polls of about 100 ms each wait for the count to be written after the page
        // resumes; the loop stops as soon as the text is non-empty.
        for (int i = 0; i < 100 && count.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("总计: 5", count.getText().toString());

        // 保存: the counted picture goes to the gallery, and the page says so.
        tap(result.findViewById(R.id.btnSave));
        String saved = result.getString(R.string.cj_toast_saved);
        // The saved toast does not appear at once, so it is awaited before the assertion.
        waitUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(saved, ShadowToast.getTextOfLatestToast());
    }
}
