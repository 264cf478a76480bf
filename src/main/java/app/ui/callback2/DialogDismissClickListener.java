/*
 * Closes a MyDialog on click, then reports the click to the Sensors Data auto-track helper. The
 * activity passed to the constructor is not stored; only the dialog is kept.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.RectificationEditDataActivity;
import com.hd.rectificationlib.view.MyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogDismissClickListener implements View.OnClickListener {
    public final MyDialog dialog;

    public DialogDismissClickListener(RectificationEditDataActivity rectificationEditDataActivity, MyDialog myDialog) {
        this.dialog = myDialog;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Tracking runs after dismiss, so an exception from dismiss skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
