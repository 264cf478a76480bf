/*
 * Reacts to the download of a voice file for one VoicePlayView. On completion it plays filePath
 * only if that view is still the activity's current voicePlayView; otherwise it stops the view. On
 * a merge or download failure it logs the message, stops the view and shows an error toast.
 */
package app.ui.callback2

import com.hd.trans.ui.component.DownloadCallback
import android.util.Log
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.utils.ToastUtils
import com.teldabex.tibetanlanguage.R

class VoicePlayCallback(
    val voicePlayView: VoicePlayView,
    val activity: VoiceTranslateActivity,
    val filePath: String
) : DownloadCallback {

    override fun onDownloadCompleted() {
        if (voicePlayView == activity.voicePlayView) {
            voicePlayView.startPlaying()
            activity.voicePlayer?.startPlay(filePath)
        } else {
            voicePlayView.stopPlaying()
        }
    }

    override fun onMergeFailed(v: Int, errMsg: String?) {
        // A null errMsg throws here, before the view is stopped or the toast is shown.
        Log.i("onMergeFailed", errMsg!!)
        voicePlayView.stopPlaying()
        ToastUtils.showError(R.string.voice_merge_failed)
    }

    override fun onDownloadFailed(v: Int, errMsg: String?) {
        Log.i("onDownloadFailed", errMsg!!)
        voicePlayView.stopPlaying()
        ToastUtils.showError(R.string.voice_download_failed)
    }
}
