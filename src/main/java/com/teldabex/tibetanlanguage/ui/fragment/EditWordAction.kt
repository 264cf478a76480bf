/*
 * Handles the continue button of the edit prompt by opening an edit dialog on the result's text,
 * with TxtToWordListener, built from the same result and fragment, as its confirm listener.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.core.os.bundleOf
import app.ui.callback3.TxtToWordListener
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.dialog.EditWordDialog

internal class EditWordAction(
    private val result: RCOcrResultBean,
    private val fragment: TbsFragment,
) : () -> Unit {

    override fun invoke() {
        // 点击：继续
        val content = result.txtContentSmart ?: result.txtContentLine ?: return
        if (result.downloadFile == null) return
        SensorsEventTracker.trackClickDefaults(
            activity2 = "图片转Word结果页",
            control = "继续",
            featureName = "编辑提示弹窗",
        )
        EditWordDialog().apply {
            arguments = bundleOf(
                "content" to content
            )
            this.confirmListener = TxtToWordListener(result, fragment)
        }.show(fragment.childFragmentManager, "edit_word")
    }
}
