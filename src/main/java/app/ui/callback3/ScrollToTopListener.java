/*
 * Click listener that smoothly scrolls the home screen's scroll view back to its origin, then
 * records the click with the autotrack helper.
 */
package app.ui.callback3;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.binding.HomeBinding;

public final class ScrollToTopListener implements View.OnClickListener {
    public final HomeBinding binding;

    public ScrollToTopListener(HomeBinding homeBinding) {
        this.binding = homeBinding;
    }

    @Override
    public final void onClick(View view) {
        HomeBinding binding = this.binding;
        // Passing (0, 0) resets both the horizontal and the vertical offset.
        binding.scrollView.smoothScrollTo(0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
