/*
 * Runnable that, when run, scrolls the activity's content scroll view all the way down; it keeps
 * only the activity reference.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;

public final class DelayedActionRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public DelayedActionRunnable(SimulHomeActivity2 simulHomeActivity2) {
        activity = simulHomeActivity2;
    }

    @Override
    public void run() {
        // 130 对应 View.FOCUS_DOWN
        activity.getDataBinding().contentScrollView.fullScroll(130);
    }
}
