/*
 * Click listener that hides the mask layout of a main screen binding by setting it to GONE, then
 * reports the click to the Sensors analytics auto-track helper.
 */
package app.ui.callback3;

import android.view.View;

import app.ui.binding.MainScreenBase;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HideOnClickListener implements View.OnClickListener {
    public final MainScreenBase fragment;

    public HideOnClickListener(MainScreenBase mainFunctionBinding) {
        this.fragment = mainFunctionBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainFunctionFragment.defaultFlag;
        this.fragment.layoutMask.setVisibility(View.GONE);
        // Tracking runs after the visibility change, so the click is recorded once the mask is
        // already hidden.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
