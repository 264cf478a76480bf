/*
 * Click listener that dismisses the held platform dialog on any click, ignoring the view passed
 * in.
 */
package app.notification.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框点击监听器
 * 点击时关闭对话框
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
