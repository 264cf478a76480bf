/*
 * Hides the count view of SimulHomeActivity2 when run.
 */
package app.ui.callback2;

import android.view.View;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import kotlin.jvm.internal.Intrinsics;

public final class HideBannerRunnable implements Runnable {

    public final SimulHomeActivity2 activity;

    public HideBannerRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        // GONE also frees the view's layout space, unlike INVISIBLE. Running this again on an
        // already hidden view changes nothing.
        simulHomeActivity2.getBinding().countView.setVisibility(View.GONE);
    }
}
