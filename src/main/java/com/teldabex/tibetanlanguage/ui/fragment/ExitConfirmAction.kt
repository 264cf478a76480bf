package com.teldabex.tibetanlanguage.ui.fragment

import common.app.base.ui.dialog.ConfirmDialog

/**
 * 退出确认对话框中不经保存直接退出的执行动作类。
 *
 * 主要完成以下工作：
 * 1. 关闭传入的确认对话框 [dialog]；
 * 2. 调用 [OCRResultPreViewFragment.clearFlags] 清理与本次识别结果页相关的状态标记；
 * 3. 执行回调 [action]，继续后续退出流程。
 *
 * @property dialog 本次退出操作中展示的确认对话框，用于在回调时主动关闭。
 * @property fragment 识别结果预览页 [OCRResultPreViewFragment] 实例，用于清理其内部状态。
 * @property action 退出时真正要执行的回调逻辑（不带参数）。
 */
class ExitConfirmAction(
    private val dialog: ConfirmDialog,
    private val fragment: OCRResultPreViewFragment,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {

        dialog.dismissDialog()
        // The dialog is closed and the flags are cleared before action runs, so the exit callback
        // sees the page already reset.
        fragment.clearFlags()
        action.invoke()
    }
}
