package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Forwards clicks to the dialog's outer action, passing the dialog and its current selection.
 */
public class OuterActionClickListener implements View.OnClickListener {
    public final FileTranslateDialog dialog;

    public OuterActionClickListener(FileTranslateDialog fileTranslateDialog) {
        this.dialog = fileTranslateDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        FileTranslateDialog dialog = this.dialog;
        FileTranslateParams params = dialog.params;
        // Only forward the click when an outer action has been configured
        if (params.outerAction != null) {
            // selectedItem is read when the click happens, not when this listener is built.
            params.outerActionListener.onAction(dialog.getDialog(), this.dialog.selectedItem);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
