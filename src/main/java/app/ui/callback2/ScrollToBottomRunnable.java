/*
 * Scrolls the holder's scrollFrame down by a fixed offset, but only while the remaining distance
 * exceeds that offset; the remaining distance is the activity's scaleFactor minus the current
 * scrollY.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.EditTranslateResultActivity;

import app.ui.binding.EditResultHolder;

/**
 * 剩余可滚动距离大于偏移量时，继续向下滚动
 */
public final class ScrollToBottomRunnable implements Runnable {

    public final EditTranslateResultActivity activity;
    public final EditResultHolder scrollView;
    public final int offset;

    public ScrollToBottomRunnable(EditTranslateResultActivity activity, EditResultHolder scrollView, int offset) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.offset = offset;
    }

    @Override
    public final void run() {
        EditResultHolder holder = this.scrollView;
        int i = this.offset;
        // For example, with scaleFactor 1000, scrollY 900 and offset 50, the gap of 100 exceeds
        // 50, so the frame scrolls to 950. At 950 the gap equals 50 and nothing happens; each run
        // scrolls at most once.
        if (this.activity.scaleFactor - holder.scrollFrame.getScrollY() > i) {
            holder.scrollFrame.scrollBy(0, i);
        }
    }
}
