/*
 * Checks the phone sign-in screen. A route to /app/LoginPhone is started from a bare host
 * activity, and the started intent is built into a FatherActivity whose phone and SMS code fields
 * are filled by view ID. The login button is tapped twice, first with the agreement box clear and
 * then with it ticked. AppPreferences is read after each tap to see whether a real login, with
 * this phone as username and PHONE as login type, was stored.
 */
package com.teldabex.tibetanlanguage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCLoginType;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.settings.AppPreferences;
import run.StandInRunner;
import run.TranslationHost;
import stubs.server.StandInServer;

/** Sign-in by phone: without the agreement ticked nothing is sent; with it, the SMS code signs the user in and stores them. */
@RunWith(StandInRunner.class)
public class PhoneLoginTest {

    @Test
    public void smsCodeSignsInOnlyWithTheAgreementTicked() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/LoginPhone").navigation(home);
        // Lets the router's navigation run so the started intent is queued before it is read.
        TranslationHost.idle();
        FatherActivity page = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String phone = "13700137000";
        ((TextView) page.findViewById(R.id.etPhone)).setText(phone);
        page.findViewById(R.id.btnSendSms).performClick();
        ((TextView) page.findViewById(R.id.etSmsCode)).setText(StandInServer.smsCode(phone));

        TranslationHost.tap(page.findViewById(R.id.btnLogin));
        // This wait gives a login that wrongly went ahead time to land; the assertFalse after it
        // decides the case.
        TranslationHost.waitUntil(() -> AppPreferences.INSTANCE.getUser().isRealLogin());
        assertFalse(AppPreferences.INSTANCE.getUser().isRealLogin());

        ((CompoundButton) page.findViewById(R.id.cbAgree)).setChecked(true);
        TranslationHost.tap(page.findViewById(R.id.btnLogin));
        TranslationHost.waitUntil(() -> AppPreferences.INSTANCE.getUser().isRealLogin());
        assertTrue(AppPreferences.INSTANCE.getUser().isRealLogin());
        assertEquals(phone, AppPreferences.INSTANCE.getUser().getUsername());
        // The login type is checked as well as the user, so a user stored by some other sign-in
        // path would not pass.
        assertEquals(RCLoginType.PHONE, AppPreferences.INSTANCE.getLoginType());
    }
}
