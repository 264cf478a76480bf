/*
 * Closes the owning HomeActionDialog when the bound view is clicked, and then reports the click to
 * the Sensors Data click tracker.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.dialog.popup.BaseBindingDialog;

public final class CloseClickListener implements View.OnClickListener {
    public final HomeActionDialog owner;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the click is tracked, and the owner is not checked for
        // null here.
        this.owner.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CloseClickListener(HomeActionDialog owner) {
        this.owner = owner;
    }
}
