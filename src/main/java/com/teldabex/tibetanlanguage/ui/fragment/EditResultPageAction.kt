/*
 * Handles the cancel button of the edit prompt dialog on the image-to-Word result page: it logs
 * the click, then dismisses the dialog.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.dialog.ConfirmDialog2
import app.util.SensorsEventTracker

internal class EditResultPageAction(
    private val dialog: ConfirmDialog2,
) : () -> Unit {

    override fun invoke() {
        // 点击：取消
        SensorsEventTracker.trackClickDefaults(
            activity2 = "图片转Word结果页",
            control = "再想想",
            featureName = "编辑提示弹窗",
        )
        this.dialog.dismiss()
    }
}
