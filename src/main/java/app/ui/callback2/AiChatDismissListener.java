package app.ui.callback2;

import android.app.Dialog;

import app.ui.dialog.TipDialog;

import com.teldabex.tibetanlanguage.ui.activity.AiChatActivity;
import com.hd.trans.framework.dialog.ConfirmDialog;

public final class AiChatDismissListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final AiChatActivity activity;

    public AiChatDismissListener(AiChatActivity aiChatActivity) {
        this.activity = aiChatActivity;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        AiChatActivity activity = this.activity;
        int requestCode = AiChatActivity.REQUEST_CODE;
        TipDialog tipDialog = activity.tipDialog;
        // Confirming does nothing when no tip dialog is held; the dialog passed in is not
        // dismissed here.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }
}
