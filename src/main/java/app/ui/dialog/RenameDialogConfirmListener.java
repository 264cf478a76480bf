/*
 * Click handler that closes a RenameNewDialog: it dismisses the dialog, hides the keyboard from
 * its nameEdit field, then reports the click to Sensors autotrack.
 */
package app.ui.dialog;

import android.view.View;

import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class RenameDialogConfirmListener implements View.OnClickListener {
    public final RenameNewDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        AppContextHolder.hideSoftInput(dialog.getMDataBinding().nameEdit);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public RenameDialogConfirmListener(RenameNewDialog renameNewDialog) {
        this.dialog = renameNewDialog;
    }
}
