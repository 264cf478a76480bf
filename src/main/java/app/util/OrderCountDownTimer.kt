/*
 * Counts down to an order deadline, posting the formatted remaining time on the
 * KEY_ORDER_COUNT_DOWN event bus channel about every 100 ms. When the countdown ends, it posts
 * zero and resets several stored preferences.
 */
package app.util

import android.os.CountDownTimer
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * until is the remaining duration in milliseconds, not an absolute time.
 */
class OrderCountDownTimer(until: Long) : CountDownTimer(until, 100) {
    override fun onTick(millisUntilFinished: Long) {
        LiveEventBus.get<RCEvent.OrderCountDown>("KEY_ORDER_COUNT_DOWN")
            .post(
                RCEvent.OrderCountDown(
                    time = DateUtils.formatCountdownHour(
                        millisUntilFinished
                    )
                )
            )
    }

    override fun onFinish() {
        LiveEventBus.get<RCEvent.OrderCountDown>("KEY_ORDER_COUNT_DOWN")
            .post(RCEvent.OrderCountDown(time = DateUtils.formatCountdownHour(0)))
        // The zero post goes out before the reset, so listeners see the countdown end as the
        // stored values are cleared.
        AppPreferences.timestamp = 0
        AppPreferences.longPreference = 0
        AppPreferences.vipPackage = VipPackage()
        AppPreferences.enabledFlag = false
        AppPreferences.promoDismissed = false
    }

}
