/*
 * Routes a click on an item of a FileTranslateDialog to the item callback in its DialogCallbacks,
 * passing the underlying Dialog and the current selection, then reports the click to Sensors Data.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 项目点击监听器
 */
public class ItemClickListener implements View.OnClickListener {
    public final FileTranslateDialog dialogHolder;

    public ItemClickListener(FileTranslateDialog dialog) {
        dialogHolder = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        FileTranslateDialog dialog = this.dialogHolder;
        DialogCallbacks callbacks = dialog.callbacks;
        if (callbacks.clickCallback != null) {
            // The selection is read when clicked, not when the listener is built.
            callbacks.itemCallback.onFileAction(dialog.getDialog(), this.dialogHolder.selectedItem);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
