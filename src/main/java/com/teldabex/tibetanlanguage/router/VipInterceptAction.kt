/*
 * Wraps an action behind a VIP check. Non-VIP users on an OCR type that Config.isOcrLimited
 * reports as limited are sent to the VIP cashier instead. Everyone else has
 * Config.consumeOcrFreeTime called, then block runs.
 */
package com.teldabex.tibetanlanguage.router

import android.content.Context
import app.settings.AppPreferences
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

class VipInterceptAction(
    val ocrType: RCOcrType,
    val context: Context,
    val block: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!AppPreferences.user.isVip && Config.isOcrLimited(ocrType)) {
            val functionType = AppContextHolder.cashierEntrance(ocrType)
            // Only one cashier entrance label is swapped for a more specific one; every other
            // label passes through unchanged.
            val type = if (functionType == "拍照朗读") {
                "拍照朗读-拍摄"
            } else {
                functionType
            }
            RouterUtils.openVipCashier(context, type)
        } else {
            // VIP users also reach this branch, so the consume call runs for them as well, and it
            // always runs before block.
            Config.consumeOcrFreeTime(ocrType)
            block()
        }
    }
}
