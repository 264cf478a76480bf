package app.ui.callback

import android.os.CountDownTimer
import com.hd.trans.R
import com.hd.trans.ui.activity.SimulHomeActivity
import com.hd.trans.ui.fragment.SimulInterpretFragment
import com.hd.trans.utils.ToastUtils

/** Runs for the interpreting time left to a free user; when it is spent, interpreting pauses. */
class HomeLimitTimer(
    private val activity: SimulHomeActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        val page = activity.fragment
        if (page is SimulInterpretFragment && page.isRecording) {
            page.startStopButton.performClick()
        }
        ToastUtils.showNormal(R.string.voice_time_expired)
    }
}
