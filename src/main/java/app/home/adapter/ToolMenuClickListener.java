/*
 * Jumps the tools screen to a tapped title: it scrolls the helper's list to the title's position,
 * then smoothly scrolls the main list to the title item's target position.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import recordBean.widget.recycler.helper.RecyclerViewHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ToolMenuClickListener implements View.OnClickListener {
    public final HomeToolsFragment fragment;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeToolsFragment homeToolsFragment = this.fragment;
        int i = this.position;
        Intrinsics.checkNotNullParameter(homeToolsFragment, "this$0");
        int i3 = HomeToolsFragment.toolsFlag;
        // The item at position must be a TitleItem; its targetPosition selects where the main list
        // scrolls.
        int i4 = ((HomeToolsFragment.TitleItem) homeToolsFragment.getItems().get(i)).targetPosition;
        RecyclerViewHelper recyclerViewHelper = homeToolsFragment.recyclerViewHelper;
        if (recyclerViewHelper != null) {
            recyclerViewHelper.scrollToPosition(i);
            // A negative target skips the smooth scroll: position 2 with target 7 scrolls the
            // helper to 2 and the list to 7, while target -1 stops after the helper scroll.
            if (i4 >= 0) {
                // Cleared before the scroll starts so the fragment can tell this scroll was not
                // user-driven.
                homeToolsFragment.userScrolling = false;
                homeToolsFragment.scroller.getValue().setTargetPosition(i4);
                homeToolsFragment.getRecyclerView().startSmoothScroll(homeToolsFragment.scroller.getValue());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // With no helper set this throws, and the click is not logged.
        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewHelper");
        throw null;
    }

    public ToolMenuClickListener(HomeToolsFragment homeToolsFragment, int i) {
        this.fragment = homeToolsFragment;
        this.position = i;
    }
}
