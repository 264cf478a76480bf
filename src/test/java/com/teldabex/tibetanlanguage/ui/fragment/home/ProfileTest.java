/*
 * Signs in through the phone login screen with the agreement ticked. It then opens /app/profile as
 * a MotherActivity and compares its ID and name views with the user stored in AppPreferences. From
 * the profile's action row it follows into the settings FatherActivity, taps log out and confirms
 * the dialog. At the end the stored user must be logged out and the settings screen finishing.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCUser;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.MotherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.settings.AppPreferences;
import run.StandInRunner;
import run.TranslationHost;
import stubs.server.StandInServer;

/** Profile: a user signed in by phone sees their ID and name; logging out in the settings clears the user. */
@RunWith(StandInRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsTheSignedInUserAndLogoutClearsIt() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/LoginPhone").navigation(home);
        TranslationHost.idle();
        FatherActivity login = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String phone = "13900139001";
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.btnSendSms).performClick();
        ((TextView) login.findViewById(R.id.etSmsCode)).setText(StandInServer.smsCode(phone));
        ((CompoundButton) login.findViewById(R.id.cbAgree)).setChecked(true);
        TranslationHost.tap(login.findViewById(R.id.btnLogin));
        // Waits for a stored login before reading the user, so the uid and nickname checked below
        // come from this sign-in.
        TranslationHost.waitUntil(() -> AppPreferences.INSTANCE.getUser().isLogin());
        RCUser user = AppPreferences.INSTANCE.getUser();

        // As the home screen's "mine" function opens it.
        Router.build("/app/profile").withBoolean("dialog", true).navigation(home);
        TranslationHost.idle();
        // This route starts a MotherActivity, not the FatherActivity the login route uses.
        MotherActivity profile = Robolectric.buildActivity(MotherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView id = profile.findViewById(R.id.countText);
        TranslationHost.waitUntil(id::isShown);
        assertTrue(id.isShown());
        // A non-empty uid keeps the next check from passing on a bare "ID:" label.
        assertFalse(user.getUid().isEmpty());
        assertEquals("ID:" + user.getUid(), id.getText().toString());
        assertEquals(user.getNickName(), ((TextView) profile.findViewById(R.id.tagText)).getText().toString());

        TranslationHost.tap(profile.findViewById(R.id.layoutAction));
        FatherActivity setting = Robolectric.buildActivity(FatherActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        TranslationHost.tap(setting.findViewById(R.id.loginOutViewSet));
        // The logout row opens a confirmation dialog. The user is cleared through its confirm
        // button, which is why the latest dialog is looked up here.
        TranslationHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertFalse(AppPreferences.INSTANCE.getUser().isLogin());
        // Confirming logout also closes the settings screen.
        assertTrue(setting.isFinishing());
    }
}
