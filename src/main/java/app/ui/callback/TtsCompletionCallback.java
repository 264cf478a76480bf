/*
 * Passes speech synthesis events for a first-aid phrase to the activity's play view and player.
 * Each event reads currentPlayView at the moment it fires, so if that view changed in the
 * meantime, the new view receives the later events.
 */
package app.ui.callback;

import com.hd.trans.R;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.ui.activity.VoiceFirstAidKitActivity;
import com.hd.trans.utils.ToastUtils;

/** A first-aid phrase's speech: loading while it is made, then played in the tapped view. */
public class TtsCompletionCallback implements VoiceComposeListener {
    public final VoiceFirstAidKitActivity activity;

    public TtsCompletionCallback(VoiceFirstAidKitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarting() {
        activity.currentPlayView.loading();
    }

    @Override
    public void onDownloadFailed() {
        activity.currentPlayView.loadingFailed();
        ToastUtils.showError(R.string.voice_play_failed);
    }

    @Override
    public void onCompleted(String filePath) {
        // The view switches to playing before the player starts the returned file.
        activity.currentPlayView.startPlay();
        activity.voicePlayUtil.startPlay(filePath);
    }
}
