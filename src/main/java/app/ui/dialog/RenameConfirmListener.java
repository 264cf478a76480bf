/*
 * Confirms a rename in RenameNewDialog: dismisses the dialog, passes the edited name text to the
 * optional confirm callback, hides the keyboard from the name field and logs the click.
 */
package app.ui.dialog;

import android.view.View;

import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;

/**
 * 重命名确认监听器
 */
public final class RenameConfirmListener implements View.OnClickListener {
    public final RenameNewDialog dialog;

    public RenameConfirmListener(RenameNewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RenameNewDialog renameDialog = this.dialog;
        renameDialog.dismiss();
        Function1 onRename = renameDialog.getOnConfirmCallback();
        // The callback is optional; with none set the dialog still closes.
        if (onRename != null) {
            onRename.invoke(renameDialog.getMDataBinding().nameEdit.getText().toString());
        }
        // The keyboard is hidden whether or not a callback was set.
        AppContextHolder.hideKeyboard(renameDialog.getMDataBinding().nameEdit);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
