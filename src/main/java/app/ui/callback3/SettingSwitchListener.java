/*
 * Stateless checked-change listener shared through one INSTANCE: it saves the switch's new checked
 * state through AppPreferences, then reports the change to the Sensors Data auto-track helper.
 */
package app.ui.callback3;

import android.widget.CompoundButton;

import app.settings.AppPreferences;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Holds no fields, so this one instance can serve any number of switches.
     */
    public static final SettingSwitchListener INSTANCE = new SettingSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Stores the switch state in the delegated preference property
        AppPreferences.INSTANCE.setSwitchPreference(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
