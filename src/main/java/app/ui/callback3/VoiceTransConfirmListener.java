package app.ui.callback3;

import android.app.Dialog;

import app.ui.binding.TransFragmentBinding;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.framework.dialog.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirm handler for VoiceTransFragment's dialog.
 */
public final class VoiceTransConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTransFragment fragment;

    public VoiceTransConfirmListener(VoiceTransFragment voiceTransFragment) {
        this.fragment = voiceTransFragment;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        // Confirming sets progressView to 100, passing false as the second argument.
        VoiceTransFragment voiceTransFragment = this.fragment;
        int i = VoiceTransFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(voiceTransFragment, "this$0");
        ((TransFragmentBinding) voiceTransFragment.binding).progressView.setProgress(100, false);
    }
}
