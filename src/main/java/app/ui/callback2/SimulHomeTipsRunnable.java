/*
 * Shows a start or stop hint in the activity's tvTips and reposts the activity's tipsRunnable to
 * run again five seconds later, counting runs in one counter per state. isStarting chooses the
 * counter: recognitionMode while starting, pendingRequestCode otherwise. Once the chosen counter
 * passes 1, the pending post is dropped and the hint hidden instead of shown.
 */
package app.ui.callback2;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class SimulHomeTipsRunnable implements Runnable {
    public SimulHomeTipsRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 activity2 = this.activity;
        Limit4UseListenner mgr = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // Neither counter is reset in this method, so each only grows with every run in its state.
        if (activity2.isStarting) {
            SimulHomeActivity2 simulHomeActivity2 = activity2;
            simulHomeActivity2.recognitionMode++;
            // Worked case from 0: this run makes it 1 and falls through to show the hint; the next
            // run makes it 2, cancels the post and hides the hint at once, without animation.
            if (simulHomeActivity2.recognitionMode > 1) {
                Handler handler = simulHomeActivity2.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(simulHomeActivity2.tipsRunnable);
                simulHomeActivity2.getBinding().tvTips.setVisibility(View.GONE);
                return;
            }
        } else {
            SimulHomeActivity2 simulHomeActivity22 = activity2;
            simulHomeActivity22.pendingRequestCode++;
            // Same count rule as the starting branch, but here the hint fades out through
            // setVisibleAnimated instead of vanishing.
            if (simulHomeActivity22.pendingRequestCode > 1) {
                Handler handler2 = simulHomeActivity22.handler;
                Intrinsics.checkNotNull(handler2);
                handler2.removeCallbacks(simulHomeActivity22.tipsRunnable);
                TextView textView = simulHomeActivity22.getBinding().tvTips;
                Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvTips");
                OcrUtilsKt.setVisibleAnimated(textView, false);
                return;
            }
        }
        // isStarting selects the stop hint, otherwise the start hint; tvToast is hidden so the
        // toast and the hint are not shown together.
        activity2.getBinding().tvTips.setText(activity2.getResources().getString(activity2.isStarting ? R.string.simul_tip_stop : R.string.simul_tip_start));
        activity2.getBinding().tvTips.setVisibility(0);
        activity2.getBinding().tvToast.setVisibility(View.GONE);
        Handler handler3 = activity2.handler;
        Intrinsics.checkNotNull(handler3);
        // Removing before posting leaves at most one pending post of tipsRunnable, so a repeated
        // run restarts the five-second wait rather than queuing a second one.
        handler3.removeCallbacks(activity2.tipsRunnable);
        Handler handler4 = activity2.handler;
        Intrinsics.checkNotNull(handler4);
        handler4.postDelayed(activity2.tipsRunnable, 5000);
    }

    private final SimulHomeActivity2 activity;
}
