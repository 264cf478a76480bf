package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.utils.PermissionCallback;

/**
 * Permission callback that, when doNext runs, plays the recorded audio for one item in
 * VoiceTransFragment, subject to a usage limit. The view and position captured at construction
 * select which item plays.
 */
public final class VoicePlayPermissionCallback2 implements PermissionCallback {
    public final VoiceTransFragment fragment;

    public final View view;

    public final int position;

    @Override
    public final void doNext() {
        // Play only when the usage limit allows it, then refresh the remaining limit
        if (this.fragment.checkLimit(1041, true)) {
            // The stored view is cast to VoicePlayView, so the caller must pass one. The position
            // goes through unchanged.
            VoiceTransFragment.playRecordAudio(this.fragment, (VoicePlayView) this.view, this.position);
            // Runs only after playback starts, so a refused limit check leaves the limit display
            // as it was.
            this.fragment.updateLimit();
        }
    }

    public VoicePlayPermissionCallback2(VoiceTransFragment voiceTransFragment, View view, int position) {
        this.fragment = voiceTransFragment;
        this.view = view;
        this.position = position;
    }
}
