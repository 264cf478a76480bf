package app.ui.dialog;

import android.view.View;

import app.databinding.CreateFolderBinding;
import app.ui.util.ViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Dismisses the create-folder dialog when the close control is clicked.
 */
public final class CreateFolderDismissListener implements View.OnClickListener {
    public final CreateFolderDialog dialog;

    public CreateFolderDismissListener(CreateFolderDialog createFolderDialog) {
        this.dialog = createFolderDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateFolderDialog dialog = this.dialog;
        int dialogType = CreateFolderDialog.dialogType;
        // Runs on the root view before dismiss, while the view still belongs to the dialog.
        ViewHelper.prepareDismiss(((CreateFolderBinding) dialog.binding).root);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
