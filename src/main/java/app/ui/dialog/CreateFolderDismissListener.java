/*
 * Closes the create-folder dialog on click: it hides the soft keyboard from the dialog's root
 * view, dismisses the dialog, then reports the click to analytics.
 */
package app.ui.dialog;

import android.view.View;

import app.ocr.viewmodel.AppContextHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class CreateFolderDismissListener implements View.OnClickListener {
    public final CreateFolderDialog dialog;

    public CreateFolderDismissListener(CreateFolderDialog createFolderDialog) {
        this.dialog = createFolderDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog dialog = this.dialog;
        // The keyboard is hidden first, while the root view still belongs to the showing dialog.
        AppContextHolder.hideKeyboard(dialog.getBinding().getRoot());
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
