/*
 * Runs checkArState through executeIo, between checkAr and the state check itself.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import app.ocr.util.executeIo
import app.measure.area.MeasureViewModel

suspend fun MeasureViewModel.checkArOnIo(isHuaWei: Boolean) {
    executeIo {
        checkArState(isHuaWei)
    }
}
