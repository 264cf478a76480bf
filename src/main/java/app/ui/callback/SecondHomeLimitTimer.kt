/*
 * A countdown over the remaining free time. Ticks do nothing. On finish, if the activity's current
 * page is a running SimulInterpretFragment2, its start/stop button is clicked in code, and then
 * the time-expired toast shows.
 */
package app.ui.callback

import android.os.CountDownTimer
import com.hd.trans.R
import com.hd.trans.ui.activity.SimulHomeActivity2
import com.hd.trans.ui.fragment.SimulInterpretFragment2
import com.hd.trans.utils.ToastUtils

/** HomeLimitTimer for SimulHomeActivity2: when the free interpreting time is spent, interpreting pauses. */
class SecondHomeLimitTimer(
    private val activity: SimulHomeActivity2,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        val page = activity.fragment
        // The type check also covers another page or a null page being current; in those cases no
        // click happens but the toast still shows.
        if (page is SimulInterpretFragment2 && page.running) {
            page.startStopButton.performClick()
        }
        ToastUtils.showNormal(R.string.voice_time_expired)
    }
}
