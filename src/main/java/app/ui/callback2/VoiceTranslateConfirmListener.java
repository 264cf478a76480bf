/*
 * A confirm-dialog callback that ends the pull-to-refresh on the voice translation screen.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.framework.dialog.ConfirmDialog;

public final class VoiceTranslateConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;

    public VoiceTranslateConfirmListener(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

    @Override // com.hd.trans.framework.dialog.ConfirmDialog.OnComfrimDialogListenner
    public final void OnComfrim(Dialog dialog) {
        // Only the refresh layout is touched here, and the dialog is neither dismissed nor read.
        this.activity.getDataBinding().refreshLayout.finishRefresh(100, false, false);
    }
}
