/*
 * Handles the download result for one voice play view. On success it plays the audio at path only
 * if that view is still the fragment's voicePlayView; otherwise it stops the view. Either failure
 * stops the view and shows an error toast.
 */
package app.ui.callback3

import android.util.Log
import com.hd.trans.ui.component.DownloadCallback
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.utils.ToastUtils

class VoicePlayCallback(
    val view: VoicePlayView, val fragment: VoiceTransFragment, val path: String?
) : DownloadCallback {
    override fun onDownloadCompleted() {
        // A callback for a view the fragment has since replaced only stops that view.
        if (view == fragment.voicePlayView) {
            view.startPlaying()
            // If voicePlayer is null, only the view's playing state changes.
            fragment.voicePlayer?.startPlay(path)
        } else {
            view.stopPlaying()
        }
    }

    override fun onMergeFailed(code: Int, msg: String?) {
        Log.i("onMergeFailed", msg!!)
        view.stopPlaying()
        ToastUtils.showError(R.string.voice_merge_failed)
    }

    override fun onDownloadFailed(code: Int, msg: String?) {
        Log.i("onDownloadFailed", msg!!)
        view.stopPlaying()
        ToastUtils.showError(R.string.voice_download_failed)
    }
}
