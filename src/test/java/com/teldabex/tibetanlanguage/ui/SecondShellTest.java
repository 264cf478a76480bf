package com.teldabex.tibetanlanguage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.MainActivity;
import com.teldabex.tibetanlanguage.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.settings.AppPreferences;
import run.StandInRunner;
import run.TranslationHost;

/**
 * The second shell: with the agreement stored, the welcome screen opens the four-tab main screen;
 * a tab shows its page, and a translation there (the Tencent service stand-in always fails) ends
 * with the failure message and no progress left up.
 */
@RunWith(StandInRunner.class)
public class SecondShellTest {

    @Test
    public void welcomeOpensTheTabsAndAFailedTranslationSaysSo() throws Exception {
        AppPreferences.INSTANCE.setBoolSetting(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(welcome.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.tabJa).performClick();
        assertEquals(1, main.mLayoutBing.viewPager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tabJa).isSelected());
        assertFalse(main.findViewById(R.id.tabTi).isSelected());

        MainFragment page = (MainFragment) main.getFragments().get(1);
        ((TextView) page.requireView().findViewById(R.id.etContent)).setText("你好");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.requireView().findViewById(R.id.tvTranslate).performClick();
        TranslationHost.waitUntil(() -> "翻译失败".equals(toast()));
        assertEquals("翻译失败", toast());
        assertFalse(page.getProgressDialog().isShowing());
    }

    /** The app's toast shows its message in its own view. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_text)).getText().toString();
    }
}
