/*
 * Checked-change listener for the phone login fragment. Checking the box dismisses the fragment's
 * privacy popup, and each change is reported to the analytics auto-tracker.
 */
package app.ui.callback3;

import android.widget.CompoundButton;

import com.teldabex.tibetanlanguage.ui.fragment.RCPhoneLoginFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LoginCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RCPhoneLoginFragment fragment;

    public LoginCheckChangeListener(RCPhoneLoginFragment rcPhoneLoginFragment) {
        this.fragment = rcPhoneLoginFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            this.fragment.getPrivacyPopup().dismiss();
        }
        // Runs for both checked and unchecked states, so each toggle is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
