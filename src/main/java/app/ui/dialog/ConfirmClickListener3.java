/*
 * Handles the confirm button of a FileTranslateDialog by handing the underlying Dialog and its
 * current selection to the confirm callback kept in the dialog's DialogCallbacks, then logging the
 * click with Sensors Data.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 确定按钮点击监听器
 */
public class ConfirmClickListener3 implements View.OnClickListener {
    public final FileTranslateDialog dialogHolder;

    public ConfirmClickListener3(FileTranslateDialog dialog) {
        dialogHolder = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        FileTranslateDialog dialog = this.dialogHolder;
        DialogCallbacks callbacks = dialog.callbacks;
        if (callbacks.clickCallback != null) {
            // selectedItem is read when the click happens, so the latest choice is passed.
            callbacks.confirmCallback.onFileAction(dialog.getDialog(), this.dialogHolder.selectedItem);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
