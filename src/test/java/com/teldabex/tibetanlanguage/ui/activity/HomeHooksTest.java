/*
 * Checks three hooks of HomeActivity2. A file sent with ACTION_SEND goes through
 * SaveReceiveActivity, whose started intent opens the home screen, which then shows the import
 * toast. An intent with shortcutId 1 makes the home screen start CameraTranslateActivity. The
 * third child of the bottom layout opens the profile view, whose labels are checked before and
 * after a paying user signs in.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCUser;
import com.teldabex.tibetanlanguage.ui.activity.receive.SaveReceiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.settings.AppPreferences;
import run.PaidVip;
import run.StandInRunner;

/**
 * The home screen's hooks: a file shared into the app is confirmed when the home screen shows; the
 * photo shortcut opens the photo translation camera; the 我的 tab follows the signed-in, paying user.
 */
@RunWith(StandInRunner.class)
public class HomeHooksTest {

    @Test
    public void aSharedFileIsConfirmedAndThePhotoShortcutOpensTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera permissions are granted before any screen starts, so both flows run
        // as for a user who has already allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File shared = new File(app.getCacheDir(), "note.pdf");
        // The file holds only a PDF header; the test checks the import toast, not the file's
        // content.
        Files.write(shared.toPath(), "%PDF".getBytes());
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        SaveReceiveActivity receive = Robolectric.buildActivity(SaveReceiveActivity.class, send).setup().get();
        // The home screen is built from the intent the receive screen started, and the toast is
        // read only after it comes up.
        Robolectric.buildActivity(HomeActivity2.class, shadowOf(receive).getNextStartedActivity()).setup();
        // The toast uses a custom view, so its text is read from the tv_text view inside that
        // view.
        assertEquals("已导入", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString());

        // A fresh home screen receives a shortcutId extra of 1, and the started camera activity is
        // read straight after setup.
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent().putExtra("shortcutId", 1)).setup().get();
        assertEquals(CameraTranslateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileTabShowsTheUserOnceSignedInAndPaid() throws Exception {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_layout)).getChildAt(2).performClick();
        // The profile view appears asynchronously, so the main looper is idled in 100 ms steps, at
        // most 50 times (5 s), until tagText exists.
        for (int i = 0; i < 50 && home.findViewById(R.id.tagText) == null; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        TextView name = home.findViewById(R.id.tagText), vip = home.findViewById(R.id.priceText);
        assertEquals("未登录", name.getText().toString());
        assertEquals("新人解锁VIP", vip.getText().toString());

        // After sign-in, one 100 ms idle is expected to update the same TextViews. The expected
        // name and ID come from the stored user, not from fixed strings.
        PaidVip.signIn("13900139031");
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RCUser user = AppPreferences.INSTANCE.getUser();
        assertEquals(user.getNickName(), name.getText().toString());
        assertEquals("ID:" + user.getUid(), ((TextView) home.findViewById(R.id.countText)).getText().toString());
        assertEquals("升级终身VIP", vip.getText().toString());
    }
}
