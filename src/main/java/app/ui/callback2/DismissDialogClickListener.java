/*
 * Closes the given dialog on click and then reports the click to the Sensors Data auto-tracking
 * helper.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.view.MyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissDialogClickListener implements View.OnClickListener {
    public final MyDialog dialog;  // 声明为final
    
    // activity 参数未使用，只保存 dialog
    public DismissDialogClickListener(RectificationEditDataActivity activity, MyDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        dialog.dismiss();
        // Runs after dismiss, so the click is recorded even though the dialog is already gone.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
