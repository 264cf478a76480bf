/*
 * Forwards the platform's dismiss callback to the held MyDialog, calling its own onDismiss
 * whichever dialog interface reported the dismissal.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

import com.hd.trans.widgets.MyDialog;

/**
 * 对话框关闭监听器
 * 对话框关闭时通知 MyDialog
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final MyDialog dialog;

    public DialogDismissListener(MyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.onDismiss();
    }
}
