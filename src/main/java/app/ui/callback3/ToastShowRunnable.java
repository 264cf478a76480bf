/*
 * Runnable tied to one VoiceTransFragment; each run makes the tip view visible first and only then
 * starts idleTimer.
 */
package app.ui.callback3;

import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the fragment's tip view (tvTips) and then starts idleTimer.
 */
public final class ToastShowRunnable implements Runnable {
    public final VoiceTransFragment fragment;

    public ToastShowRunnable(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VoiceTransFragment voiceTransFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        TextView textView = voiceTransFragment.binding.tvTips;
        // Throws if the binding's tip view is null, before the tip is shown or the timer started.
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvToast");
        OcrUtilsKt.setViewVisible(textView, true);
        // Runs on every call of run, after the visibility change, so the timer never starts while
        // the tip is still hidden.
        voiceTransFragment.idleTimer.start();
    }
}
