/*
 * Click handler for one tab that scrolls the fragment's NestedScrollView to the stored offset for
 * its index, marks that tab in the indicator, and reports the click to the analytics helper.
 */
package app.cashier.animation;

import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;


import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class TabScrollClickListener implements View.OnClickListener {
    public final ArrayList childrenPositions;
    public final int index;
    public final Cashier2Fragment fragment;

    @Override
    public final void onClick(View view) {
        ArrayList positions = this.childrenPositions;
        int tabIndex = this.index;
        Cashier2Fragment cashierFragment = this.fragment;
        Log.v("kxw", "smooth scroll to " + positions.get(tabIndex));
        int defaultIndex = Cashier2Fragment.defaultIndex;
        NestedScrollView scrollView = cashierFragment.getMDataBinding().scrollView;
        Object target = positions.get(tabIndex);
        // Scrolls by deltas to reach absolute x 0 and the target y over 250 ms; with scrollY 200
        // and target 800, dy is 600.
        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), ((Number) target).intValue() - scrollView.getScrollY(), 250);
        // The indicator is set immediately rather than after the scroll finishes.
        cashierFragment.getMDataBinding().tabIndicator.onPageSelected(tabIndex);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TabScrollClickListener(ArrayList childrenPositions, int index, Cashier2Fragment fragment) {
        this.childrenPositions = childrenPositions;
        this.index = index;
        this.fragment = fragment;
    }
}
