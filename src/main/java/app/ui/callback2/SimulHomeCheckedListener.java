/*
 * Copies a compound button's checked state into the activity's dialogCancelable field. It then
 * reports the change to the Sensors Data tracker, passing the button as a view click.
 */
package app.ui.callback2;

import android.widget.CompoundButton;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SimulHomeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SimulHomeActivity2 activity;

    public SimulHomeCheckedListener(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.dialogCancelable = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
