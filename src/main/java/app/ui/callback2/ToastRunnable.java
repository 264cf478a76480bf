/*
 * Runnable that shows the SimulHomeActivity2 binding's toast view, passing 130 to show; it is for
 * posting to a handler or view so that the toast appears later.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    public ToastRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SimulHomeActivity2 simulHomeActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        simulHomeActivity2.getBinding().toast.show(130);
    }
}
