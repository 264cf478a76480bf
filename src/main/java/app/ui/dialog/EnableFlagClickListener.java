/*
 * When tapped, opens the language dialog of a LanguageSwitchPanel with its flag argument set to
 * true, then logs the click to Sensors analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EnableFlagClickListener implements View.OnClickListener{
    public final LanguageSwitchPanel host;

    public EnableFlagClickListener(LanguageSwitchPanel host) {
        this.host = host;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The flag is passed boxed to the panel's static helper.
        LanguageSwitchPanel.showLanguageDialog(host, Boolean.TRUE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
