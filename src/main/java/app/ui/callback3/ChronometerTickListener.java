/*
 * Watches a running chronometer and, when the Config channel check passes, asks the
 * SimulTransFragment to show its exit confirmation once a non-VIP user whose numeric setting is 1
 * has reached 30 seconds.
 */
package app.ui.callback3;

import android.os.SystemClock;
import android.widget.Chronometer;

import com.teldabex.tibetanlanguage.global.Config;
import app.settings.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

//计时器
public final class ChronometerTickListener implements Chronometer.OnChronometerTickListener {
    public final SimulTransFragment fragment;

    public ChronometerTickListener(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Whole seconds since the chronometer's base; for example, a base of 10,000 ms and a
        // current time of 42,500 ms gives 32, which meets the 30-second limit.
        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        if (Config.instance.isHuaweiChannel()) {
            AppPreferences preferences = AppPreferences.instance;
            // Once the limit is reached, this check passes again on every later tick.
            if (!preferences.getUser().isVip() && preferences.getNumericSetting() == 1 && time >= 30L) {
                this.fragment.showExitConfirm();
            }
        }
    }
}
