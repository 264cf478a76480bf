/*
 * When run, shows the tips text view of a VoiceTranslateActivity and starts that activity's
 * noSpeechTimer.
 */
package app.ui.callback2;

import android.widget.TextView;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import app.ocr.util.OcrUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceToastRunnable implements Runnable {
    public final VoiceTranslateActivity activity;

    public VoiceToastRunnable(VoiceTranslateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        VoiceTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView tvToast = activity.getDataBinding().tvTips;
        Intrinsics.checkNotNullExpressionValue(tvToast, "dataBinding.tvToast");
        // The tip is made visible before the timer starts, so it is already showing when the timer
        // begins counting.
        OcrUtilsKt.setViewVisible(tvToast, true);
        activity.noSpeechTimer.start();
    }
}
