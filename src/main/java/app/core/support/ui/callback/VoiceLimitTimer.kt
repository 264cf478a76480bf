package app.core.support.ui.callback

import android.os.CountDownTimer
import android.view.View
import com.hd.trans.R
import com.hd.trans.ui.activity.VoiceHomeActivity
import com.hd.trans.utils.ToastUtils

/** Runs for the voice time left to a free user; when it is spent, the recording ends and is saved. */
class VoiceLimitTimer(private val activity: VoiceHomeActivity, millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.cancelTimers()
        activity.resetRecordState()
        activity.recognitionLayout.visibility = View.GONE
        activity.submitRecognizedText()
        ToastUtils.showNormal(R.string.voice_time_expired)
    }
}
