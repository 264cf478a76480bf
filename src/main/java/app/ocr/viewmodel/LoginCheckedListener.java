/*
 * Reacts to a login checkbox being toggled. When the box becomes checked it dismisses the
 * presenter's privacy popup, then it reports the click to the Sensors Data auto-tracking helper.
 */
package app.ocr.viewmodel;

import android.widget.CompoundButton;

import app.ui.dialog.PrivacyTipPopup;

import com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RCLoginPresenter presenter;

    public LoginCheckedListener(RCLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Close the privacy popup once the box has been checked
        if (isChecked) {
            this.presenter.getPrivacyPopup().dismiss();
        }
        // Tracking runs on every toggle, whether checked or unchecked, and comes after any
        // dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
