/*
 * Logs the click, hides the finish tip, shows and re-enables the back button, then shows a toast.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.setVisible
import app.ui.binding.QuickTransformBinding
import app.util.SensorsEventTracker
import com.hd.trans.utils.ToastUtils

class FinishTipsAction(
    private val fragment: QuickTransformFragment,
    private val binding: QuickTransformBinding
) : () -> Unit {

    override fun invoke() {
        SensorsEventTracker.trackClickDefaults(
            "文档翻译",
            buttonName = "完成后再提醒我"
        )

        binding.tvFinishTips.setVisible(false)

        // Visibility and enabled state are separate, so showing the button alone does not make it
        // respond to taps.
        binding.ivBack.setVisible(true)
        binding.ivBack.setEnabled(true)

        ToastUtils.showNormal("后台努力翻译中，请勿息屏或退出APP")
    }
}
