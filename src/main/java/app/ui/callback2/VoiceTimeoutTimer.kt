/*
 * Counts down the voice recognition timeout and does nothing on each tick.
 */
package app.ui.callback2

import android.os.CountDownTimer
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.hd.trans.utils.ToastUtils

/**
 * VoiceTranslateActivity 的超时计时器
 */
class VoiceTimeoutTimer(
    private val activity: VoiceTranslateActivity,
    totalMs: Long,
    intervalMs: Long
) : CountDownTimer(totalMs, intervalMs) {

    override fun onTick(remainingMs: Long) {
        // 倒计时节点无操作（空实现）
    }

    override fun onFinish() {
        // On expiry, recognition is reset on the activity first, then a toast from
        // audio_success_text is shown.
        VoiceTranslateActivity.resetRecognition(activity)
        ToastUtils.showNormal(R.string.audio_success_text)
    }
}
