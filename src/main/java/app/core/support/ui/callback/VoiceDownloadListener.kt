/*
 * Only a view that is still current starts playback, so a download the user has moved away from
 * plays nothing; download and merge failures are handled alike, marking the view failed and
 * showing the play-failed error.
 */
package app.core.support.ui.callback

import com.hd.trans.R
import com.hd.trans.ui.activity.VoiceHomeActivity
import com.hd.trans.ui.component.DownloadCallback
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.VoicePlayView

/** The speech of a record is downloaded: it plays if its view is still the one to play. */
class VoiceDownloadListener(
    private val activity: VoiceHomeActivity,
    private val playView: VoicePlayView,
    private val path: String
) : DownloadCallback {
    override fun onDownloadCompleted() {
        // Compared by reference with the activity's current play view as it is when the download
        // ends, not when it began.
        if (playView == activity.currentPlayView) {
            playView.startPlay()
            activity.voicePlayer.startPlay(path)
        } else {
            playView.loadingComplete()
        }
    }

    override fun onDownloadFailed(errorId: Int, downloadFile: String?) {
        playView.loadingFailed()
        ToastUtils.showError(R.string.voice_play_failed)
    }

    override fun onMergeFailed(errorId: Int, downloadFile: String?) {
        playView.loadingFailed()
        ToastUtils.showError(R.string.voice_play_failed)
    }
}
