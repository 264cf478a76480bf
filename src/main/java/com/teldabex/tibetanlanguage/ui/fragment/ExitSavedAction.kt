/*
 * RcTicketExitSaveAction passes this to pagesViewModel.updateRecordRead. When it is invoked, it
 * hides the keyboard before running the exit action and shows the toast last.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.viewmodel.AppContextHolder

class ExitSavedAction(
    private val fragment: RcTicket3000Fragment,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // 隐藏键盘
        AppContextHolder.hideKeyboard(fragment.betterActivity)
        // 执行后续退出动作
        action.invoke()
        // 显示保存成功提示
        AppContextHolder.showToast("已自动保存到文档列表")
    }
}
