/*
 * Steps a stored expiry option forward on each click and turns the new option into an absolute
 * expiry timestamp in AppPreferences, then closes the dialog and reports the click. Option 0
 * clears the expiry to 0; options 1, 2 and 3 set it to now plus 7 days, 14 days or one calendar
 * month.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.settings.AppPreferences;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public final class ExpiryDateClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExpiryDateClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AppPreferences preferences = AppPreferences.INSTANCE;
        // Advance to the next expiry option, then store the matching expiry time
        int nextOption = preferences.getExpiryOption() + 1;
        AppPreferences.INSTANCE.setExpiryOption(nextOption);
        // The option is read back rather than taken from nextOption, so the value the setter
        // actually stored picks the branch; any value other than 0 to 3 leaves the expiry time
        // unchanged.
        int expiryOption = preferences.getExpiryOption();
        if (expiryOption != 0) {
            if (expiryOption != 1) {
                if (expiryOption != 2) {
                    if (expiryOption == 3) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTimeInMillis(System.currentTimeMillis());
                        // Calendar month arithmetic clamps the day, so a click on 31 January lands
                        // on the last day of February, not in March.
                        instance.add(Calendar.MONTH, 1);
                        long time = instance.getTime().getTime();
                        preferences.setExpiryTime(time);
                    }
                } else {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(System.currentTimeMillis());
                    instance.add(Calendar.DAY_OF_MONTH, 14);
                    long time = instance.getTime().getTime();
                    preferences.setExpiryTime(time);
                }
            } else {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(System.currentTimeMillis());
                instance.add(Calendar.DAY_OF_MONTH, 7);
                long time = instance.getTime().getTime();
                preferences.setExpiryTime(time);
            }
        } else {
            preferences.setExpiryTime(0L);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
