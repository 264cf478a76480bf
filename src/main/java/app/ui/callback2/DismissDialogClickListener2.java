/*
 * Click listener that closes one MyDialog and reports the click to the Sensors analytics tracker.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.view.MyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissDialogClickListener2 implements View.OnClickListener {
    /**
     * The dialog is fixed at construction, so each listener instance always closes the same
     * dialog.
     */
    public final MyDialog dialog;

    public DismissDialogClickListener2(RectificationEditDataActivity activity, MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The dialog is dismissed first, so the analytics call runs after it is closed.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
