/*
 * Scrolls the source view of a SimulHomeActivity2 to its bottom when run, so the newest content
 * stays visible.
 */
package app.ui.callback2;

import android.view.View;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import kotlin.jvm.internal.Intrinsics;

public final class SimulHomeRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public SimulHomeRunnable(SimulHomeActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Limit4UseListenner limitListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        // fullScroll with FOCUS_DOWN jumps to the end of the scroll content rather than by one
        // page.
        simulHomeActivity2.getBinding().sourceView.fullScroll(View.FOCUS_DOWN);
    }
}
