/*
 * Scrolls the activity's targetView to its bottom edge using fullScroll with FOCUS_DOWN.
 */
package app.ui.callback2;

import android.view.View;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;

public final class SimulHomeTaskRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public SimulHomeTaskRunnable(SimulHomeActivity2 simulHomeActivity) {
        this.activity = simulHomeActivity;
    }

    @Override
    public final void run() {
		// 更新限制视图的状态
		this.activity.getBinding().targetView.fullScroll(View.FOCUS_DOWN);
	}
}
