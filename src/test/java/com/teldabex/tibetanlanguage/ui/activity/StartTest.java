package com.teldabex.tibetanlanguage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.teldabex.tibetanlanguage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.settings.AppPreferences;
import com.teldabex.tibetanlanguage.router.Router;
import run.StandInRunner;
import run.TranslationHost;

/**
 * The app's start: the launcher asks for the privacy agreement; one press of its exit button only
 * warns and leaves the dialog up; agreeing stores the agreement, looks up the hosts on the stand-in
 * server and opens the home screen with its function buttons, from where a route opens in its host;
 * the start opens one cashier.
 */
@RunWith(StandInRunner.class)
public class StartTest {

    @Test
    public void privacyDialogThenAgreeOpensHomeWithItsButtons() throws Exception {
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class).setup().get();
        TranslationHost.idle();
        DialogFragment dialog = (DialogFragment) starter.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
        assertNotNull(dialog);
        View view = dialog.requireView();

        view.findViewById(R.id.agree_button).performClick();
        TranslationHost.idle();
        assertTrue(dialog.isAdded());
        assertFalse(starter.isFinishing());
        assertFalse(AppPreferences.INSTANCE.getBoolSetting());
        assertNull(shadowOf(starter).getNextStartedActivity());

        TranslationHost.tap(view.findViewById(R.id.tv_agree));
        assertTrue(AppPreferences.INSTANCE.getBoolSetting());
        Intent home = null;
        for (int i = 0; i < 100 && home == null; i++) {
            Thread.sleep(100);
            TranslationHost.idle();
            home = shadowOf(starter).getNextStartedActivity();
        }
        assertNotNull(home);
        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());

        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class, home).setup().get();
        TranslationHost.idle();
        for (int id : new int[] {R.id.btn_photo, R.id.btn_voice, R.id.btn_simul, R.id.btn_files}) {
            View button = activity.findViewById(id);
            assertNotNull(button);
            assertTrue(button.isShown());
        }

        // A fragment's route opens in its host activity.
        Router.build("/app/tools").navigation(activity);
        TranslationHost.idle();
        assertEquals(FatherActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // One cashier at the start: the home's create hook (0.5 s) and the activity's 2 s task don't both open it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        int cashiers = 0;
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if ("/app/vipNew".equals(next.getStringExtra("KEY_FRAGMENT_NAME"))) cashiers++;
        }
        assertEquals(1, cashiers);
    }
}
