/*
 * Confirm-dialog callback for AiChatActivity that closes the activity's current confirmDialog when
 * triggered.
 */
package app.ui.callback2;

import android.app.Dialog;


import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.hd.trans.framework.dialog.ConfirmDialog;

public final class AiChatDismissListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final AiChatActivity activity;

    public AiChatDismissListener(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        // Reads the field from the activity at call time rather than using the dialog argument,
        // and skips dismissal when the field is null.
        ConfirmDialog confirmDialog = this.activity.confirmDialog;
        // The cancel button closes the clear-confirm dialog.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
