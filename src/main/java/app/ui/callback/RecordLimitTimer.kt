package app.ui.callback

import android.os.CountDownTimer
import com.hd.trans.R
import com.hd.trans.ui.activity.VoiceHomeTwoActivity
import com.hd.trans.utils.ToastUtils

/** Runs for the voice time left to a free user; when it is spent, the recording ends and is saved. */
class RecordLimitTimer(
    private val activity: VoiceHomeTwoActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        VoiceHomeTwoActivity.resetAndSaveVoice(activity)
        ToastUtils.showNormal(R.string.voice_time_expired)
    }
}
