package com.teldabex.tibetanlanguage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.teldabex.tibetanlanguage.MainActivity;
import com.teldabex.tibetanlanguage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.settings.AppPreferences;
import run.StandInRunner;
import run.TranslationHost;

/**
 * The second shell: with the agreement stored, the welcome screen opens the four-tab main screen;
 * a tab shows its page, and a translation on the Tibetan page (through the machine translation
 * stand-in) opens the result page with the Chinese text and leaves no progress up.
 */
@RunWith(StandInRunner.class)
public class SecondShellTest {

    @Test
    public void welcomeOpensTheTabsAndATranslationShowsItsResult() throws Exception {
        AppPreferences.INSTANCE.setBoolSetting(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(welcome.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.tabJa).performClick();
        assertEquals(1, main.mLayoutBing.viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabJa).isSelected());
        assertFalse(main.findViewById(R.id.tabTi).isSelected());

        TranslationHost.tap(main.findViewById(R.id.tabTi));
        MainFragment page = (MainFragment) main.getFragments().get(0);
        ((TextView) page.requireView().findViewById(R.id.etContent)).setText("བཀྲ་ཤིས་བདེ་ལེགས།");
        TranslationHost.tap(page.requireView().findViewById(R.id.tvTranslate));
        TranslationHost.waitUntil(() -> main.findViewById(R.id.tvResult) != null);
        assertEquals("你好", ((TextView) main.findViewById(R.id.tvResult)).getText().toString());
        assertFalse(page.getProgressDialog().isShowing());
    }

}
