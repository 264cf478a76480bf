/*
 * Scrolls the held SimulTransFragment's scroll view to its bottom when run.
 */
package app.ui.callback3;

import android.view.View;
import app.ui.base.BaseBindingFragment;
import app.ui.binding.ProfileBinding;

public final class DelayedRunnable implements Runnable {
    public final SimulTransFragment fragment;

    @Override
    public final void run() {
        // The binding cast requires the fragment's binding to be a ProfileBinding; any other type
        // throws ClassCastException.
        BaseBindingFragment fragment = this.fragment;
        ((ProfileBinding) fragment.binding).scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public DelayedRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }
}
