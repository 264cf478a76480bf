package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.R

/**
 * Countdown popup callback: reports the chosen delay, updates its icon and stores it.
 */
internal fun MainFunctionFragment.onDelaySelected(seconds: Int) {
    AppContextHolder.showToast(
        if (seconds == 0) "\u5ef6\u65f6\u5df2\u5173\u95ed" else "\u5ef6\u65f6" + seconds + "\u79d2\u5df2\u5f00\u542f"
    )
    // Any value other than 0 or 3, negatives included, shows the 5-second icon, while the exact
    // value is still stored.
    val iconRes = when (seconds) {
        0 -> R.drawable.trigger_time_0
        3 -> R.drawable.trigger_time_3
        else -> R.drawable.trigger_time_5
    }
    binding.logoImage.setImageResource(iconRes)
    countdownSeconds = seconds
}
