/*
 * Tick listener for the voice translation chronometer that, on channel builds where the Config
 * check passes, ends the session once 30 seconds have elapsed for non-VIP users whose numeric
 * setting is 1, then opens a RetainTryOutDialog.
 */
package app.ui.callback2;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.ui.binding.TransFragmentBinding;
import app.settings.AppPreferences;
import app.util.PendingTexts;

import com.teldabex.tibetanlanguage.global.Config;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.teldabex.tibetanlanguage.ui.dialog.RetainTryOutDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceTranslateTimerListener implements Chronometer.OnChronometerTickListener {
    public VoiceTranslateTimerListener(TransFragmentBinding voiceTranslateBinding, VoiceTranslateActivity voiceTranslateActivity) {
        this.binding = voiceTranslateBinding;
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        TransFragmentBinding this_apply = this.binding;
        VoiceTranslateActivity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // Whole seconds since the chronometer base; for example, a base of 10000 ms and a current
        // time of 41500 ms give 31500 / 1000 = 31.
        long time = (SystemClock.elapsedRealtime() - chronometer.getBase()) / ((long) 1000);
        if (Config.INSTANCE.isHuaweiChannel()) {
            AppPreferences prefs = AppPreferences.instance;
            if (!prefs.getUser().isVip()) {
                // The limit applies only when getNumericSetting() returns exactly 1; any other
                // value leaves the session running.
                boolean settingIsOne = false;
                if (prefs.getNumericSetting() == 1) {
                    settingIsOne = true;
                }
                // The check is >= 30, so it also passes on every later tick that fires while the
                // chronometer is still running; performClick routes through endRelativelayout's
                // own click listener, the same path as a user tap.
                if (settingIsOne && time >= 30) {
                    this_apply.endRelativelayout.performClick();
                    String str = "语音翻译";
                    Intrinsics.checkNotNullParameter(str, "<set-?>");
                    // The function name is stored in the shared PendingTexts singleton before the
                    // dialog is shown.
                    PendingTexts.INSTANCE.setTryOutFunctionName(str);
                    RetainTryOutDialog dialog = new RetainTryOutDialog(prefs.getPayWay());
                    // The dialog's presenter is a VoiceTranslateCloseListener bound to this
                    // activity, and its pay way is read from preferences.
                    dialog.setTryOutPresenter(new VoiceTranslateCloseListener(activity2));
                    dialog.show(activity2);
                }
            }
        }
    }

    private final TransFragmentBinding binding;
    private final VoiceTranslateActivity activity;
}
