/*
 * Drives the activity's current play view through a speech request. The view shows loading when
 * the request starts, or a failed state plus an error toast if the download fails. When the speech
 * is ready, the view starts playing and the activity's player plays the file by its path.
 */
package app.base.lib.ui.activity;

import com.hd.trans.R;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.ui.activity.VoicePlaySettingActivity;
import com.hd.trans.utils.ToastUtils;

/** The sample of the pronunciation settings: loading while its speech is made, then played. */
public class VoicePlayCallback implements VoiceComposeListener {
    public final VoicePlaySettingActivity activity;

    public VoicePlayCallback(VoicePlaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarting() {
        // Reads currentPlayView at each call, so it acts on whichever view the activity has marked
        // current at that moment.
        activity.currentPlayView.loading();
    }

    @Override
    public void onDownloadFailed() {
        activity.currentPlayView.loadingFailed();
        ToastUtils.showError(R.string.voice_play_failed);
    }

    @Override
    public void onCompleted(String filePath) {
        activity.currentPlayView.startPlay();
        activity.voicePlayUtil.startPlay(filePath);
    }
}
