package com.teldabex.tibetanlanguage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import run.StandInRunner;
import run.TranslationHost;
import stubs.device.ImageCamera;

/** Multi-page scan: the pages the camera hands on are cropped and saved as one record, which the scan screen lists; a page opens in the preview; add takes one more page into the record. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ImageCamera.ProviderCompanion.class, ImageCamera.Provider.class, ImageCamera.Capture.class},
        instrumentedPackages = {ImageCamera.PROVIDER, ImageCamera.CAPTURE})
public class MultiPageScanTest {

    @Test
    public void croppedPagesAreListedInOneRecord() throws Exception {
        ArrayList<String> pages = new ArrayList<>(List.of(page("a"), page("b")));
        ImageCamera.deliver(new File(page("c")).toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppCompatActivity camera = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/cropMore").withStringArrayList("paramOne", pages)
                .withSerializable("paramTwo", RCOcrType.CameraScan).withBoolean("isAdd", false).navigation(camera, 1);
        Activity crop = next(camera);
        tap(page(crop, CropMoreFragment.class).binding.seventhCard);

        ActivityController<? extends Activity> scanning = start(crop);
        Activity scan = scanning.get();
        MultipleImageOcrFragment list = page(scan, MultipleImageOcrFragment.class);
        TranslationHost.waitUntil(() -> list.getImageVm().selectableItems().size() == 2);
        assertEquals(2, list.getImageVm().selectableItems().size());

        tap(list.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        Activity preview = next(scan);
        TextView title = page(preview, RCMultipleImagePreviewFragment.class).binding.titleText;
        TranslationHost.waitUntil(() -> title.getText().toString().equals("2/2"));
        assertEquals("2/2", title.getText().toString());

        tap(list.binding.separatorView); // add: one more page from the camera
        Activity camera2 = next(scan);
        RCAddImageFragment adding = page(camera2, RCAddImageFragment.class);
        tap(adding.binding.closeButton);
        TranslationHost.waitUntil(() -> adding.getImagePaths().size() == 1);
        tap(adding.binding.buttonContainer);
        Activity crop2 = next(camera2);
        tap(page(crop2, CropMoreFragment.class).binding.seventhCard);
        TranslationHost.waitUntil(() -> shadowOf(crop2).peekNextStartedActivity() != null);
        scanning.newIntent(shadowOf(crop2).getNextStartedActivity()); // the scan screen is brought back with the new pages
        TranslationHost.waitUntil(() -> list.getImageVm().selectableItems().size() == 3);
        assertEquals(3, list.getImageVm().selectableItems().size());
    }

    private static String page(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(600, 800, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(name.equals("a") ? android.graphics.Color.WHITE : android.graphics.Color.LTGRAY);
        try (java.io.OutputStream out = Files.newOutputStream(file.toPath())) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    /** A user's tap: the screens drop taps that follow the last one within about half a second. */
    static void tap(android.view.View v) throws InterruptedException {
        Thread.sleep(600);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
    }

    private static Activity next(Activity from) throws Exception {
        return start(from).get();
    }

    private static ActivityController<? extends Activity> start(Activity from) throws Exception {
        TranslationHost.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    private static <T> T page(Activity a, Class<T> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
