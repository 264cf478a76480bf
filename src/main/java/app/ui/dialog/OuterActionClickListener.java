package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The sheet's share action: forwards clicks to the dialog's click callback, passing the dialog and
 * its current selection.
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
        DialogCallbacks callbacks = dialog.callbacks;
        // Only forward the click when a click callback has been configured
        if (callbacks.clickCallback != null) {
            // selectedItem is read when the click happens, not when this listener is built.
            callbacks.clickCallback.onFileAction(dialog.getDialog(), this.dialog.selectedItem);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
