/*
 * After the given delay, shows a "no network" toast once and stops. The one-second ticks do
 * nothing.
 */
package app.ui.callback3

import android.os.CountDownTimer
import com.teldabex.tibetanlanguage.R
import com.hd.trans.utils.ToastUtils

class ToastCountDownTimer(millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        ToastUtils.showNormal(R.string.not_network)
        cancel()
    }
}
