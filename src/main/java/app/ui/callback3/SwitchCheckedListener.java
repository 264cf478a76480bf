/*
 * Mirrors a compound button's checked state into RecordListFragment.checked, then reports the
 * change to analytics as a click on that button.
 */
package app.ui.callback3;

import android.widget.CompoundButton;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordListFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecordListFragment recordListFragment = this.owner;
        int i = RecordListFragment.DEFAULT_FLAG;
        // The field is overwritten on every change, so it holds the latest state.
        recordListFragment.checked = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    public SwitchCheckedListener(RecordListFragment recordListFragment) {
        this.owner = recordListFragment;
    }
}
