/*
 * Scrolls the voice translation screen's scroll view back to its top whenever run.
 */
package app.ui.callback2;

import android.view.View;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceScrollRunnable implements Runnable {

    public final VoiceTranslateActivity activity;

    /**
     * Each run jumps straight to the top edge with fullScroll rather than moving a page at a time,
     * whatever the current position.
     */
    @Override
    public final void run() {
        VoiceTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 33 is View.FOCUS_UP
        activity.getDataBinding().scrollView.fullScroll(View.FOCUS_UP);
    }

    public VoiceScrollRunnable(VoiceTranslateActivity activity) {
        this.activity = activity;
    }
}
