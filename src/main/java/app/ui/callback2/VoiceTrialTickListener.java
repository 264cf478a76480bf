/*
 * Ends a trial of SimulHomeActivity2's session once its chronometer has run 30 seconds. On each
 * tick it works out the whole seconds elapsed. Only when Config's channel check passes, the user
 * is not VIP, and the numeric setting equals 1 does it act. It then clicks the video
 * interpretation card, records the same feature text in PendingTexts, and shows a
 * RetainTryOutDialog whose presenter is an ActivityCloser for this activity.
 */
package app.ui.callback2;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.settings.AppPreferences;
import app.ui.binding.SimulHomeBinding;
import app.util.PendingTexts;
import com.teldabex.tibetanlanguage.global.Config;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.teldabex.tibetanlanguage.ui.dialog.RetainTryOutDialog;
import com.hd.trans.limit4Use.Limit4UseListenner;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceTrialTickListener implements Chronometer.OnChronometerTickListener {

    public final SimulHomeBinding binding;
    public final SimulHomeActivity2 activity;

    public VoiceTrialTickListener(SimulHomeBinding simulHomeBinding, SimulHomeActivity2 simulHomeActivity2) {
        this.binding = simulHomeBinding;
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        SimulHomeBinding simulHomeBinding = this.binding;
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        // Elapsed time is truncated to whole seconds since the base: a base of 10000 ms and a
        // clock of 40500 ms give 30.
        long elapsedRealtime = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
        // Outside this channel, ticks do nothing.
        if (Config.instance.isHuaweiChannel()) {
            AppPreferences appPreferences = AppPreferences.instance;
            // Trial users are stopped after 30 seconds and offered the retain dialog
            if (!appPreferences.getUser().isVip() && appPreferences.getNumericSetting() == 1 && elapsedRealtime >= 30) {
                simulHomeBinding.videoInterpretationCard.performClick();
                Intrinsics.checkNotNullParameter("同声传译", "<set-?>");
                // The current feature and the entry feature are set to the same text before the
                // dialog appears.
                PendingTexts.INSTANCE.setCurrentFeature("同声传译");
                Intrinsics.checkNotNullParameter("同声传译", "<set-?>");
                PendingTexts.INSTANCE.setEntryFeature("同声传译");
                // The dialog is built with the stored pay way.
                RetainTryOutDialog retainTryOutDialog = new RetainTryOutDialog(appPreferences.getPayWay());
                retainTryOutDialog.setTryOutPresenter(new ActivityCloser(simulHomeActivity2));
                retainTryOutDialog.show(simulHomeActivity2);
            }
        }
    }
}
