/*
 * Follows camera OCR across four screens, each built from the intent the one before it started.
 * next does the wait-and-build step, and page finds the hosted fragment of a given type. A drawn
 * text photo is delivered through the ImageCamera shadows; the camera button takes it and the crop
 * page confirms it. The result page is checked by copying the recognised text. Its translate
 * button opens the translation page, where a target language is picked from an alert dialog and
 * the translated text is awaited.
 */
package com.teldabex.tibetanlanguage.ui.fragment;

import static run.TranslationHost.tap;
import static run.TranslationHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import run.PaidVip;
import run.StandInRunner;
import stubs.device.ImageCamera;

/** Camera OCR: a photo taken on the camera page is cropped and recognised, the result page shows its text, and its translation page translates it. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ImageCamera.ProviderCompanion.class, ImageCamera.Provider.class, ImageCamera.Capture.class},
        instrumentedPackages = {ImageCamera.PROVIDER, ImageCamera.CAPTURE})
public class CameraOcrTest {

    @Test
    public void aPhotoIsRecognisedAndItsTextShown() throws Exception {
        // The paying user and the camera permission are set before any screen opens.
        PaidVip.signIn("13900139031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ImageCamera.deliver(textPhoto("hello world").toPath());
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        RouterUtils.INSTANCE.openOcr(home, RCOcrType.CameraWords, false, false, null);
        Activity camera = next(home);
        tap(page(camera, MainFunctionFragment.class).binding.btnCamera);
        Activity crop = next(camera);
        // The crop page's fragment holds an inner fragment whose confirm button sends the crop on;
        // the cast throws at once if the child is of another type.
        RCInnerCropOneFragment inner = (RCInnerCropOneFragment) page(crop, CropOneFragment.class).getChildFragment();
        tap(inner.binding.confirmButton);
        Activity result = next(crop);
        OCRResultPreViewFragment shown = page(result, OCRResultPreViewFragment.class);
        // Recognition finishes asynchronously, so the copy tap waits until the bean holds a first
        // result.
        waitUntil(() -> shown.bean.getFirstResult() != null);
        tap(result.findViewById(R.id.copy_button));
        // Reads the clip through the older android.text.ClipboardManager getText.
        String copied = ((ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertEquals("hello world", copied);

        tap(result.findViewById(R.id.trans_button));   // the translation page translates the text (to English first)
        RCTranslationResultFragment translation = page(next(result), RCTranslationResultFragment.class);
        // The translation page fills the field with a first translation of its own, so the test
        // waits for any text before changing the target language.
        waitUntil(() -> translation.binding.medEditSearch.getText().length() > 0);
        tap(translation.binding.textRight03);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog languages = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Picks the item whose label equals the Chinese language name; indexOf returns -1 if the
        // list lacks it.
        languages.clickOnItem(Arrays.asList(languages.getItems()).indexOf("中文"));
        waitUntil(() -> translation.binding.medEditSearch.getText().toString().equals("你好 世界"));
        assertEquals("你好 世界", translation.binding.medEditSearch.getText().toString());
    }

    // Draws the text at 60 px into a 600 by 200 white bitmap and saves it as a PNG in the cache,
    // named by the text's hash code, so different texts get different files unless their hashes
    // collide.
    static File textPhoto(String text) throws Exception {
        Bitmap picture = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(60);
        canvas.drawText(text, 40, 120, paint);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), text.hashCode() + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** The next screen the activity started, in the activity its intent names. */
    static Activity next(Activity from) throws Exception {
        // A one-element array lets the lambda keep the intent it polled, because captured locals
        // must be effectively final.
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The activity class is loaded from the name in the intent's component, so next works for
        // whatever screen was started.
        return Robolectric.buildActivity(Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class), intent[0]).setup().get();
    }

    static <T> T page(Activity a, Class<T> type) {
        // Returns the first top-level fragment of the type without searching child fragments. If
        // there is no match, the test fails with an AssertionError naming the type.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
