/*
 * Relays check-state changes from a compound button to the optional checked listener held in the
 * ConfirmDialog3 params, then reports the change to analytics as a click.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmDialog3 dialog;

    public CheckedChangeForwarder(ConfirmDialog3 confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CompoundButton.OnCheckedChangeListener listener = dialog.params.checkedListener;
        // With no listener set, the change is still tracked and nothing else happens.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
