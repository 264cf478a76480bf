/*
 * Shows or withdraws a start or stop tip on a SimulTransFragment. Each run raises one of two
 * counters: modeIndex while recording, pendingCode otherwise. The run that takes a counter from 0
 * to 1 shows the matching tip and schedules tipsHideTask 5000 ms later. Any later run cancels that
 * task and hides the tip at once. The fragment's handler must be non-null on every path, or
 * checkNotNull throws.
 */
package app.ui.callback3;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ProfileBinding;
import app.ocr.util.OcrUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class TipsTimerRunnable implements Runnable {
    public final SimulTransFragment fragment;

    @Override
    public final void run() {
        SimulTransFragment simulTransFragment = this.fragment;
        Intrinsics.checkNotNullParameter(simulTransFragment, "this$0");
        // The counter is picked by recording state, so each mode keeps its own count.
        if (simulTransFragment.isRecording) {
            int i2 = simulTransFragment.modeIndex + 1;
            simulTransFragment.modeIndex = i2;
            // For example, the first run takes the counter from 0 to 1 and falls through to show
            // the tip; the next takes it from 1 to 2 and hides it. No code here resets the
            // counters, so every run after that hides the tip as well.
            if (i2 > 1) {
                Handler handler = simulTransFragment.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(simulTransFragment.tipsHideTask);
                simulTransFragment.binding.textName.setVisibility(View.GONE);
                return;
            }
        } else {
            int i3 = simulTransFragment.pendingCode + 1;
            simulTransFragment.pendingCode = i3;
            if (i3 > 1) {
                Handler handler2 = simulTransFragment.handler;
                Intrinsics.checkNotNull(handler2);
                handler2.removeCallbacks(simulTransFragment.tipsHideTask);
                TextView textView = simulTransFragment.binding.textName;
                Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvTips");
                OcrUtilsKt.setVisible(textView, false);
                return;
            }
        }
        ((ProfileBinding) simulTransFragment.binding).textName.setText(simulTransFragment.getResources().getString(simulTransFragment.isRecording ? R.string.simul_tip_stop : R.string.simul_tip_start));
        ((ProfileBinding) simulTransFragment.binding).textName.setVisibility(0);
        simulTransFragment.binding.tvTitle.setVisibility(View.GONE);
        Handler handler3 = simulTransFragment.handler;
        Intrinsics.checkNotNull(handler3);
        // Cancels before posting, so at most one hide task is queued and the 5-second window
        // restarts from this run.
        handler3.removeCallbacks(simulTransFragment.tipsHideTask);
        Handler handler4 = simulTransFragment.handler;
        Intrinsics.checkNotNull(handler4);
        handler4.postDelayed(simulTransFragment.tipsHideTask, 5000L);
    }


    public TipsTimerRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }
}
