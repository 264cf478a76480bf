/*
 * Smoothly scrolls one list position into view through the preview fragment's layout manager and
 * is posted to the RecyclerView after a selection toggle. A target above the fully visible range
 * scrolls with a start-snapping scroller. A target below it scrolls with an end-snapping scroller.
 * A target already inside the range leaves the list where it is.
 */
package album.preview;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.EndSnapScroller;
import app.ui.widget.StartSnapScroller;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final ImagePreviewFragment fragment;

    public ScrollToPositionRunnable(LinearLayoutManager layoutManager, int position, ImagePreviewFragment fragment) {
        this.layoutManager = layoutManager;
        this.position = position;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayoutManager layoutManager = this.layoutManager;
        int position = this.position;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(layoutManager, "$layoutManager");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only completely visible items count, so a partly clipped target still triggers a scroll.
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        // Scroll only when the target lies outside the fully visible range
        if (position >= 0 && position < firstVisible) {
            // The scroller needs the fragment's activity as its context, so the fragment must
            // still be attached when this runs.
            RecyclerView.SmoothScroller scroller = new StartSnapScroller(fragment.getActivity());
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        } else if (position > lastVisible) {
            RecyclerView.SmoothScroller scroller = new EndSnapScroller(fragment.getActivity());
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
