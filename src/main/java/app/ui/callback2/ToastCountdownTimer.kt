/*
 * Shows the voice toast once when a countdown of the given length ends, ticking every second with
 * nothing done per tick.
 */
package app.ui.callback2

import android.os.CountDownTimer
import com.teldabex.tibetanlanguage.R
import com.hd.trans.utils.ToastUtils

class ToastCountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(l: Long) {}

    override fun onFinish() {
        ToastUtils.showNormal(R.string.voice_toast)
        cancel()
    }
}
