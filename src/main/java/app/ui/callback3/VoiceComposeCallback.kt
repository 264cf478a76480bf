/*
 * Drives the PhotoTransResultFragment's voice play view through speech synthesis. It shows loading
 * on start. On completion it plays or stops depending on shouldPlayVoice, and it stops fully on
 * download failure.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment
import com.hd.trans.common.interf.VoiceComposeListener

class VoiceComposeCallback(
    private val fragment: PhotoTransResultFragment
) : VoiceComposeListener {

    /**
     * 当语音文件生成完成后的回调方法
     * @param filePath 语音文件路径
     */
    override fun onCompleted(filePath: String) {
        // Stored whether or not playback starts.
        fragment.audioFilePath = filePath
        if (fragment.shouldPlayVoice) {
            fragment.binding.voicePlay.startPlaying()

            fragment.voicePlayUtil.playerImp.startPlay(filePath)
        } else {
            fragment.binding.voicePlay.stopPlaying()
        }
    }

    /**
     * 当语音文件下载失败时的回调函数
     */
    override fun onDownloadFailed() {
        fragment.binding.voicePlay.stop()
        fragment.binding.voicePlay.stopPlaying()
    }

    /**
     * 当开始合成语音时的回调函数
     */
    override fun onStarting() {
        fragment.binding.voicePlay.showLoading()
    }
}
