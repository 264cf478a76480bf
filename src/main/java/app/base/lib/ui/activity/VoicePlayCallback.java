package app.base.lib.ui.activity;

import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.ui.activity.VoicePlaySettingActivity;

/** The voice settings' preview: the voice view shows loading, then plays the composed file. */
public final class VoicePlayCallback implements VoiceComposeListener {
    public final VoicePlaySettingActivity activity;

    public VoicePlayCallback(VoicePlaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarting() {
        if (activity.currentPlayView != null) activity.currentPlayView.loading();
    }

    @Override
    public void onDownloadFailed() {
        if (activity.currentPlayView != null) activity.currentPlayView.loadingFailed();
        activity.voicePlayUtil.stopPlay();
    }

    @Override
    public void onCompleted(String filePath) {
        if (activity.currentPlayView != null) activity.currentPlayView.startPlay();
        activity.voicePlayUtil.startPlay(filePath);
    }
}
