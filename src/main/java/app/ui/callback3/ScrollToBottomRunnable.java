/*
 * Runnable that scrolls the scrollView in a SimulTransFragment's data binding all the way to the
 * bottom.
 */
package app.ui.callback3;

import android.view.View;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.ProfileBinding;

public final class ScrollToBottomRunnable implements Runnable {

    public final SimulTransFragment fragment;

    public ScrollToBottomRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        // The fragment is widened to BaseBindingFragment to reach its binding field; the cast to
        // ProfileBinding fails if another binding type is held.
        BaseBindingFragment<?> base = this.fragment;
        ((ProfileBinding) base.binding).scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
