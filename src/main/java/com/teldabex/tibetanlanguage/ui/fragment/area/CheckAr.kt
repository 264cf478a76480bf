package com.teldabex.tibetanlanguage.ui.fragment.area

import app.measure.area.MeasureViewModel

/**
 * 检查 AR 环境
 */
suspend fun MeasureViewModel.checkAr(isHuaWei: Boolean) {
    // Runs the check through executeRequest, which wraps the executeIo-based call below.
    executeRequest {
        checkArOnIo(isHuaWei)
    }
}
