/*
 * Closes a folder-creation dialog on click: it hides the soft keyboard for the dialog's search
 * input, dismisses the dialog, and reports the click to analytics.
 */
package app.ui.dialog;

import android.view.View;

import app.ocr.viewmodel.AppContextHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CloseClickListener2 implements View.OnClickListener {
    public final CreateFolderDialog2 dialog;

    public CloseClickListener2(CreateFolderDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        CreateFolderDialog2 dialog = this.dialog;
        // The keyboard is hidden while the input still belongs to a showing dialog, because
        // dismiss comes after this step.
        AppContextHolder.hideKeyboard(dialog.getBinding().searchInput);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
