/*
 * ConfirmDialog listener that, when its callback fires, stops the pull-to-refresh state on the
 * VoiceTransFragment it was constructed with.
 */
package app.ui.callback3;

import android.app.Dialog;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.framework.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel button of VoiceTransFragment's clear-records dialog.
 */
public final class VoiceTransConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTransFragment fragment;

    public VoiceTransConfirmListener(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        // Cancelling ends the pull (after 100 ms, unsuccessful, more data possible).
        VoiceTransFragment voiceTransFragment = this.fragment;
        // Throws if the fragment given to the constructor was null.
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        // The Dialog argument is neither used nor dismissed here; only the refresh layout is
        // touched.
        voiceTransFragment.binding.refreshLayout.finishRefresh(100, false, false);
    }
}
