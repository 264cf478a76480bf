/*
 * Hides the activity's tvToast with the animated visibility helper, first cancelling any pending
 * post of scheduleTipsRunnable on the activity's handler.
 */
package app.ui.callback2;

import android.os.Handler;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import kotlin.jvm.internal.Intrinsics;

public final class SimulHomeToastHideRunnable implements Runnable {
    public SimulHomeToastHideRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 activity2 = this.activity;
        Limit4UseListenner mgr = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        Handler handler = activity2.handler;
        // The handler must be non-null here; checkNotNull throws a NullPointerException otherwise.
        Intrinsics.checkNotNull(handler);
        // Cancels any queued run of scheduleTipsRunnable so an earlier post cannot fire after the
        // toast has been hidden.
        handler.removeCallbacks(activity2.scheduleTipsRunnable);
        TextView textView = activity2.getBinding().tvToast;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvToast");
        OcrUtilsKt.setVisibleAnimated(textView, false);
    }

    private final SimulHomeActivity2 activity;
}
