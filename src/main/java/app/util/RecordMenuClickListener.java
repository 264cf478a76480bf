/*
 * Click handler that dismisses the given record menu dialog and then reports the click to the
 * analytics helper.
 */
package app.util;

import android.view.View;

import com.teldabex.tibetanlanguage.utils.RecordMenuDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RecordMenuClickListener implements View.OnClickListener {
    public final RecordMenuDialog dialog;

    public RecordMenuClickListener(RecordMenuDialog recordMenuDialog) {
        this.dialog = recordMenuDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is dismissed before the click is tracked.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
