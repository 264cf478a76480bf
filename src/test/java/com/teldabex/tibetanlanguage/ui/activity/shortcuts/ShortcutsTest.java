package com.teldabex.tibetanlanguage.ui.activity.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;
import com.teldabex.tibetanlanguage.ui.activity.StarterActivity;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import app.settings.AppPreferences;
import run.StandInRunner;
import run.TranslationHost;

/**
 * Launcher shortcuts: the start registers the dynamic shortcuts (four for a user who is not VIP),
 * and a start from the voice shortcut goes through the home screen on to voice translation.
 */
@RunWith(StandInRunner.class)
public class ShortcutsTest {

    @Test
    public void theStartRegistersShortcutsAndTheVoiceOneOpensVoiceTranslation() throws Exception {
        AppPreferences.INSTANCE.setBoolSetting(true);
        StarterActivity first = start(new Intent());
        List<ShortcutInfo> shortcuts = first.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(4, shortcuts.size());
        Intent voice = null;
        for (ShortcutInfo s : shortcuts) if (s.getIntent().getIntExtra("shortcutId", 0) == 2) voice = s.getIntent();

        Intent home = shadowOf(start(voice)).getNextStartedActivity();
        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class, home).setup().get();
        TranslationHost.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceTranslateNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/app/voiceTrans", next.getStringExtra("KEY_FRAGMENT_NAME"));
    }

    /** Starts the launcher with the intent, until it has opened the next screen. */
    private static StarterActivity start(Intent intent) throws Exception {
        StarterActivity starter = Robolectric.buildActivity(StarterActivity.class, intent).setup().get();
        TranslationHost.waitUntil(() -> shadowOf(starter).peekNextStartedActivity() != null);
        return starter;
    }
}
