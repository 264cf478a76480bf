/*
 * Reacts when the user opts to be reminded later: it logs the click, hides the finish tips and
 * lets the user leave while translation continues.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setViewVisible
import app.ui.binding.QuickTransformBinding
import app.util.SensorsEventTracker
import com.hd.trans.utils.ToastUtils

class BackgroundTranslationAction(
    private val fragment: QuickTransformFileFragment,
    private val binding: QuickTransformBinding
) : Function0<Unit> {
    override fun invoke() {
        SensorsEventTracker.trackClick(
            location = "文档翻译",
            eventName = "完成后再提醒我"
        )
        // The back button is shown and enabled together, so the user can actually leave the
        // screen.
        binding.tvFinishTips.setViewVisible(false)
        binding.ivBack.setViewVisible(true)
        binding.ivBack.isEnabled = true
        ToastUtils.showNormal("后台努力翻译中，请勿息屏或退出APP")
    }
}
