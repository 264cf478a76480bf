/*
 * On each chronometer tick, ends recording by calling doTranslateRecord once elapsed time reaches
 * 30 seconds, but only on the Huawei channel for non-VIP users whose numeric setting is 1.
 */
package app.ui.callback3;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.settings.AppPreferences;
import com.teldabex.tibetanlanguage.global.Config;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

public final class VoiceTimerTickListener implements Chronometer.OnChronometerTickListener {
    public final VoiceTransFragment fragment;

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        VoiceTransFragment fragment = this.fragment;
        // Integer division truncates, so 29.9 s elapsed counts as 29 and does not trigger the
        // stop.
        long seconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        if (Config.INSTANCE.isHuaweiChannel()) {
            AppPreferences preferences = AppPreferences.INSTANCE;
            // Non-VIP users in limit mode 1 are stopped after 30 seconds
            if (!preferences.getUser().isVip() && preferences.getNumericSetting() == 1 && seconds >= 30L) {
                // The listener does not stop the chronometer, so this repeats on every later tick
                // while it keeps running.
                fragment.doTranslateRecord();
            }
        }
    }

    public VoiceTimerTickListener(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }
}
