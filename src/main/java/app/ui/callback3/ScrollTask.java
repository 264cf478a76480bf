package app.ui.callback3;

import android.view.View;

public final class ScrollTask implements Runnable {
    public final SimulTransFragment host;

    @Override
    public final void run() {
        // 130 equals View.FOCUS_DOWN, so fullScroll targets the end of the content.
        // 130 scrolls to the bottom
        this.host.binding.scrollView
                .fullScroll(View.FOCUS_DOWN);
    }

    public ScrollTask(SimulTransFragment simulTransFragment) {
        this.host = simulTransFragment;
    }
}
