/*
 * Scrolls a search page's scroll view down by a fixed step, using the fragment's textSize as the
 * limit.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.TransResultEditFragment;
import app.ui.binding.SearchPageBinding;

public final class ScrollByRunnable implements Runnable {
    public final TransResultEditFragment transResultEditFragment;
    public final SearchPageBinding searchPageBinding;
    public final int scrollStep;

    public ScrollByRunnable(TransResultEditFragment transResultEditFragment, SearchPageBinding searchPageBinding, int scrollStep) {
        this.transResultEditFragment = transResultEditFragment;
        this.searchPageBinding = searchPageBinding;
        this.scrollStep = scrollStep;
    }

    @Override
    public final void run() {
        SearchPageBinding searchPageBinding = this.searchPageBinding;
        // For example, with textSize 500, scrollY 420 and step 50, 80 is greater than 50, so it
        // scrolls to 470; on the next run 30 is not, so nothing moves.
        int scrollStep = this.scrollStep;
        // Scroll by one step only while more than one step remains
        if (this.transResultEditFragment.textSize - searchPageBinding.scrollView.getScrollY() > scrollStep) {
            searchPageBinding.scrollView.scrollBy(0, scrollStep);
        }
    }
}
