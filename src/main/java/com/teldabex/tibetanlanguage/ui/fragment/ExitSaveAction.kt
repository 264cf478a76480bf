package com.teldabex.tibetanlanguage.ui.fragment

import common.app.base.ui.dialog.ConfirmDialog

/**
 * 退出保存操作类，用于处理用户点击保存按钮后的操作流程。
 * 负责关闭退出确认对话框、清理相关状态标志、保存记录，并在保存完成后执行退出后操作。
 *
 * @param dialog 退出确认对话框实例，用于在保存操作执行时关闭对话框。
 * @param fragment 识别结果预览页面 Fragment 实例，提供保存记录、清理状态标志等功能。
 * @param action 保存完成后执行的退出回调操作。
 */
class ExitSaveAction(
    private val dialog: ConfirmDialog,
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Action is not called here; it is wrapped in ExitAfterSaveAction and passed to saveRecord, so
     * exiting waits on that callback.
     */
    override fun invoke() {

        // 关闭退出确认对话框
        dialog.dismissDialog()
        // 清理相关状态标志
        fragment.clearFlags()
        // 保存记录，传入退出后操作的实现
        fragment.saveRecord(ExitAfterSaveAction(fragment, action))
    }
}
