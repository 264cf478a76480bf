/*
 * Drives the camera scan flow end to end under Robolectric. It signs in as VIP, grants the camera,
 * gives ImageCamera a photo of text and opens OCR from a bare host activity. It then walks each
 * screen by tapping binding views and starting the next activity from the Intent the previous one
 * fired. The static open helper turns those Intents into running activities and reuses the scan
 * screen's controller when that screen is singleTask, so the second cropped page reaches the same
 * MultipleImageOcrFragment. The test expects that list to grow from one item to two, and
 * recognition to return the photo's text once per page.
 */
package com.teldabex.tibetanlanguage.ui.fragment;

import static com.teldabex.tibetanlanguage.ui.fragment.CameraOcrTest.next;
import static com.teldabex.tibetanlanguage.ui.fragment.CameraOcrTest.page;
import static run.TranslationHost.tap;
import static run.TranslationHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import run.PaidVip;
import run.StandInRunner;
import stubs.device.ImageCamera;

/** Multi-page scan: a scanned page and one added from the scan screen are recognised together. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ImageCamera.ProviderCompanion.class, ImageCamera.Provider.class, ImageCamera.Capture.class},
        instrumentedPackages = {ImageCamera.PROVIDER, ImageCamera.CAPTURE})
public class MultiPageScanTest {

    @Test
    public void anAddedPageIsRecognisedWithTheFirst() throws Exception {
        PaidVip.signIn("13900139032");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The text in this delivered photo is what the final loop expects on every recognised
        // page.
        ImageCamera.deliver(CameraOcrTest.textPhoto("hello world").toPath());
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        RouterUtils.INSTANCE.openOcr(home, RCOcrType.CameraScan, false, false, null);
        Activity camera = next(home);
        tap(page(camera, MainFunctionFragment.class).binding.btnCamera);
        Activity crop = next(camera);
        tap(page(crop, CropMoreFragment.class).binding.seventhCard);
        // Passing null as the running controller always builds a fresh activity. The returned
        // controller is kept because the second crop must reach this same scanning screen.
        ActivityController<? extends Activity> scanning = open(crop, null);
        MultipleImageOcrFragment list = page(scanning.get(), MultipleImageOcrFragment.class);
        waitUntil(() -> list.getImageVm().selectableItems().size() == 1);

        tap(list.binding.separatorView);
        Activity adding = next(scanning.get());
        RCAddImageFragment shots = page(adding, RCAddImageFragment.class);
        tap(shots.binding.closeButton);
        // Confirms only once the add-image screen holds one image path, so the crop screen that
        // follows has a page to work on.
        waitUntil(() -> shots.getImagePaths().size() == 1);
        tap(shots.binding.buttonContainer);
        Activity crop2 = next(adding);
        tap(page(crop2, CropMoreFragment.class).binding.seventhCard);
        // Passes the kept controller. When the scan screen is singleTask the intent goes to its
        // onNewIntent, so the list fragment already held is the one that should now show two
        // items.
        open(crop2, scanning);
        waitUntil(() -> list.getImageVm().selectableItems().size() == 2);
        assertEquals(2, list.getImageVm().selectableItems().size());

        tap(list.binding.recognizeButton);
        OCRResultPreViewFragment result = page(next(scanning.get()), OCRResultPreViewFragment.class);
        waitUntil(() -> result.bean.getOcrResult().size() == 2);
        for (RCOcrResultBean page : result.bean.getOcrResult()) assertEquals("hello world", page.getTextContent());
    }

    /** The screen the activity started; a singleTask screen already running gets the intent through onNewIntent, as Android delivers it. */
    static ActivityController<? extends Activity> open(Activity from, ActivityController<? extends Activity> running) throws Exception {
        Intent[] intent = new Intent[1];
        // getNextStartedActivity takes the queued intent off the queue, so the lambda stores it in
        // a one-element array: a plain local could not be assigned from inside the lambda.
        waitUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        ActivityInfo info = from.getPackageManager().getActivityInfo(intent[0].getComponent(), 0);
        // With a running controller and a singleTask target, the intent is redelivered to the
        // existing activity. Otherwise, as on the first call with running null, a new activity is
        // built from the class named in the resolved ActivityInfo and set up.
        if (running != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) return running.newIntent(intent[0]);
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent[0]).setup();
    }
}
