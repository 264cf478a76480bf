/*
 * Shows a one-time "next page" popup at the end edge below binding.fifthRow, raised by two
 * dimension offsets plus the row's measured height, and records in preferences that it was shown.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.Gravity
import androidx.core.widget.PopupWindowCompat
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.R
import kotlinx.coroutines.delay

/**
 * 显示滚动到下一页的提示。
 * 延迟 50ms 后检查是否需要显示滚动提示，如果未显示过提示，则显示滚动到下一页的提示并更新提示状态。
 */
suspend fun OCRResultPreViewFragment.showScrollToNextTip() {
    // The offset below reads fifthRow.measuredHeight after this pause; if it is still 0, the popup
    // sits higher.
    delay(50)
    // 从设置中获取滚动提示状态
    val showScrollTip = AppPreferences.showScrollTipOfContentList
    // The flag is saved before the popup is shown, so the tip is never offered again, even if
    // showing it fails.
    if (!showScrollTip) {
        // 如果未显示过提示，则更新提示状态
        AppPreferences.showScrollTipOfContentList = true
        // 显示滚动到下一页的提示
        PopupWindowCompat.showAsDropDown(
            nextPagePop.value,
            binding.fifthRow,
            0,
            -resources.getDimensionPixelOffset(R.dimen.font_size_small_2) - resources.getDimensionPixelOffset(
                R.dimen.padding_large_1
            ) - binding.fifthRow.measuredHeight,
            Gravity.END
        )
    }
}
