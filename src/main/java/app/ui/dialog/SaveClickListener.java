/*
 * Installed on the panel's voice play view; it passes the panel's dialog and record to
 * closeCallback when one is set, never dismisses anything itself, and always tracks the click.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SaveClickListener implements View.OnClickListener {

    public final LanguageSwitchPanel panel;

    public SaveClickListener(LanguageSwitchPanel panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (panel.arguments.closeCallback != null) {
            panel.arguments.closeCallback.onFileAction(panel.getDialog(), panel.fileTranslateRecord);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
