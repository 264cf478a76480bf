/*
 * Runnable that tells a CommonScrollView's scroll listener that scrolling has stopped, passing
 * true, when the view's notifyOnStop is set.
 */
package app.ocr.pageselect;

import com.teldabex.tibetanlanguage.ui.view.CommonScrollView;

public final class CommonScrollRunnable implements Runnable {
    public final CommonScrollView view;

    public CommonScrollRunnable(CommonScrollView view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CommonScrollView scrollView = this.view;
        CommonScrollView.ScrollListener listener = scrollView.scrollListener;
        if (listener != null) {
            if (scrollView.notifyOnStop) {
                listener.onScrollStopped(true);
            }
            // isCheckingState is reset only when a listener exists; with no listener the flag
            // keeps its value.
            scrollView.isCheckingState = false;
        }
    }
}
