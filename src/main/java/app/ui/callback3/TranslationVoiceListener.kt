/*
 * Drives the translation result dialog's voice player from speech-synthesis callbacks: it shows
 * loading on start, plays the finished file unless the dialog is paused, and stops on download
 * failure.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog
import com.hd.trans.common.interf.VoiceComposeListener

class TranslationVoiceListener(private val dialog: TranslationResultDialog) : VoiceComposeListener {
    override fun onStarting() {
        dialog.binding.voicePlayer.showLoading()
    }

    override fun onCompleted(voiceFile: String) {
        // If the dialog is paused when the file is ready, the player is stopped instead of
        // starting playback.
        if (dialog.isPaused) {
            dialog.binding.voicePlayer.stop()
        } else {
            dialog.binding.voicePlayer.startPlaying()
            dialog.voicePlayUtil.playerImp.startPlay(voiceFile)
        }
    }

    override fun onDownloadFailed() {
        dialog.binding.voicePlayer.stopPlaying()
        dialog.binding.voicePlayer.stop()
    }
}
