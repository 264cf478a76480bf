/*
 * Installed on the panel's origin text; it passes the panel's dialog and file record to the
 * dismissCallback in the panel's arguments and then tracks the click.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmClickListener2 implements View.OnClickListener {

    public final LanguageSwitchPanel panel;

    public ConfirmClickListener2(LanguageSwitchPanel panel) {
        this.panel = panel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null callback means the click does nothing but get tracked, and the dialog is never
        // dismissed here.
        if (panel.arguments.dismissCallback != null) {
            panel.arguments.dismissCallback.onFileAction(panel.getDialog(), panel.fileTranslateRecord);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
