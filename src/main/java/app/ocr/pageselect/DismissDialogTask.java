/*
 * Runnable that closes the export progress dialog. It skips the dismiss when the dialog's activity
 * is null or already finishing.
 */
package app.ocr.pageselect;

import android.app.Activity;

public final class DismissDialogTask implements Runnable {
    public final ExportProgressDialog host;

    @Override
    public final void run() {
        ExportProgressDialog dialog = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        // An exception thrown while dismissing is printed and swallowed, so it does not escape
        // from this posted task.
        try {
            // Only dismiss while the host activity is still alive
            if (dialog.activity != null) {
                Activity ctx = dialog.activity;
                if (!ctx.isFinishing()) {
                    dialog.dismissDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DismissDialogTask(ExportProgressDialog host) {
        this.host = host;
    }
}
