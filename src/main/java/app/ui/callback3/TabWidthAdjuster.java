/*
 * Runnable that sizes the bottom tab items of a HomeBinding3 layout. It reads the container's
 * measured width, so it must run after layout. It lets the tab row wrap its content, then gives
 * each child the same fixed width.
 */
package app.ui.callback3;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.HomeBinding3;
import com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment;

public final class TabWidthAdjuster implements Runnable {
    public final HomeBinding3 owner;

    public TabWidthAdjuster(HomeBinding3 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeBinding3 owner = this.owner;
        int DUMMY_ZERO = CropMoreFragment.DUMMY_ZERO;
        int measuredWidth = owner.bottomContainer.getMeasuredWidth();
        int childCount = owner.bottomLayout.getChildCount();
        ViewGroup.LayoutParams layoutParams = owner.bottomLayout.getLayoutParams();
        // -2 is WRAP_CONTENT, so the row widens to the sum of its children and can be wider than
        // the container.
        layoutParams.width = -2;
        owner.bottomLayout.setLayoutParams(layoutParams);
        // Each child gets the width of 4.5 items in the visible container
        float f =  measuredWidth * 1.0f / 4.5f;
        for (int i = 0; i < childCount; i++) {
            View childAt = owner.bottomLayout.getChildAt(i);
            ViewGroup.LayoutParams layoutParams2 = childAt.getLayoutParams();
            // Truncated to int: a 1000 px container gives 1000 / 4.5 = 222.2, so each child gets
            // 222 px.
            layoutParams2.width = (int) f;
            childAt.setLayoutParams(layoutParams2);
        }
    }
}
