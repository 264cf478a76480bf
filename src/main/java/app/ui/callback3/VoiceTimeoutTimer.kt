/*
 * Recognition timeout for VoiceTransFragment. Ticks are ignored, and only expiry matters.
 */
package app.ui.callback3

import android.os.CountDownTimer
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
import com.hd.trans.utils.ToastUtils
import com.teldabex.tibetanlanguage.R

/**
 * VoiceTransFragment 的识别超时计时器：结束时通知 fragment 并弹出提示
 *
 * @param voiceFragment 外部 VoiceTransFragment 实例
 */
class VoiceTimeoutTimer(
    private val voiceFragment: VoiceTransFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // 不需要更新 UI
    }

    /**
     * This runs once when the full duration elapses, unless the timer was cancelled first.
     */
    override fun onFinish() {
        voiceFragment.onRecognitionTimeout()
        ToastUtils.showNormal(R.string.voice_recognition_timeout)
    }
}
