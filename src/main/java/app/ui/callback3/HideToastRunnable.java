/*
 * Runnable for one VoiceTransFragment that cancels the fragment's pending recognition-timeout task
 * and hides its tips text view.
 */
package app.ui.callback3;

import android.os.Handler;
import android.widget.TextView;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;

import app.ocr.util.OcrUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HideToastRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    @Override
    public final void run() {
        VoiceTransFragment voiceTransFragment = this.fragment;
        // Throws if the fragment reference is null, before any view is touched.
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        Handler handler = voiceTransFragment.handler;
        // A null handler skips the cancel, and only the view is hidden.
        if (handler != null) {
            handler.removeCallbacks(voiceTransFragment.recognitionTimeoutTask);
        }
        TextView textView = voiceTransFragment.binding.tvTips;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvToast");
        // Passes false to OcrUtilsKt.setVisible for the tvTips view.
        OcrUtilsKt.setVisible(textView, false);
    }

    public HideToastRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }
}
