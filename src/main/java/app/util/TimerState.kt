package app.util

import android.os.CountDownTimer

/**
 * Shared mutable holder for a countdown timer and its start time.
 */
object TimerState {
    @JvmField
    var startTime: Long = 0
    @JvmField
    var timer: CountDownTimer? = null
}
