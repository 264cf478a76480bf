/*
 * Dismisses the home action dialog and, when it holds an OCR record, passes that record and the
 * dialog's stored position to the home click handler's share callback.
 */
package app.ui.dialog;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OcrRecordClickListener implements View.OnClickListener {
    public final HomeActionDialog dialog;

    public OcrRecordClickListener(HomeActionDialog homeActionDialog) {
        this.dialog = homeActionDialog;
    }

    @Override
    public final void onClick(View view) {
        HomeActionDialog dialog = this.dialog;
        dialog.dismiss();
        RCOcrRecordBean record = dialog.record;
        // With no record, the dialog still closes but no share is requested.
        if (record != null) {
            dialog.homeClick.onShareClick(record, dialog.position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
