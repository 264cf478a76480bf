package com.teldabex.tibetanlanguage.ui.fragment

import common.app.base.track.TrackingUtils
import com.teldabex.tibetanlanguage.ui.dialog.ErrorCorrectionExampleDialog

/**
 * 点击「查看示例」按钮后执行的操作类。
 *
 * 该操作通过 [TrackingUtils] 记录「查看示例」按钮的点击事件，
 * 同时获取懒加载的 [ErrorCorrectionExampleDialog] 实例并展示「错误纠正示例」说明对话框。
 *
 * @property fragment 识别结果预览页 [OCRResultPreViewFragment] 实例，用于获取对话框以及 FragmentManager。
 */
class ShowErrorExampleAction(
    private val fragment: OCRResultPreViewFragment,
) : () -> Unit {

    override fun invoke() {


        TrackingUtils.clickTrack("识别结果页", resName = "查看示例", category = "纠错")
        // 展示错误纠正示例弹窗
        val dialog = fragment.errorCorrectionExampleDialog
        // The dialog is shown through childFragmentManager, tying it to this fragment, and the
        // fixed tag identifies it within that manager.
        dialog.show(fragment.childFragmentManager, "error_correction_example")
    }
}
