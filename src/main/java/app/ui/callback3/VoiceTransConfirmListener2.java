/*
 * Handles VoiceTransFragment's pull-to-refresh gesture by showing a single confirm dialog that is
 * kept on the fragment and reused.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.base.TransInit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

/**
 * Pulling the voice record list down shows the fragment's confirm dialog: confirming clears all
 * records (ClearRecordsConfirmListener), cancelling ends the pull.
 */
public final class VoiceTransConfirmListener2 implements OnRefreshListener {
    public final VoiceTransFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout it) {
        VoiceTransFragment voiceTransFragment = this.fragment;
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built only on the first pull and stored in the fragment, so later pulls reuse the same
        // dialog and listeners.
        if (voiceTransFragment.confirmDialog == null) {
            // The right button uses the primary color, and the message comes from the confirm_tip
            // string.
            voiceTransFragment.confirmDialog = ConfirmDialog.builder().setContent(voiceTransFragment.getBetterActivity().getResources().getString(R.string.confirm_tip)).rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new ClearRecordsConfirmListener(voiceTransFragment)).setLeftListenner(new VoiceTransConfirmListener(voiceTransFragment)).build();
        }
        androidx.fragment.app.DialogFragment baseDialog = voiceTransFragment.confirmDialog;
        // Rereads the field. If it is somehow null, no dialog is shown and this listener does not
        // end the refresh.
        if (baseDialog == null) {
            return;
        }
        // Shown through the activity's support fragment manager with the tag VoiceTransFragment.
        baseDialog.show(voiceTransFragment.getBetterActivity().getSupportFragmentManager(), "VoiceTransFragment");
    }

    public VoiceTransConfirmListener2(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }
}
