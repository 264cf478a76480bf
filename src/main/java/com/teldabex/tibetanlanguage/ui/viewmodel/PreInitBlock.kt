/*
 * Runs the user pre-initialization inside the view model's request wrapper, with toasts set to
 * NONE.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.garsalix.frame.base.ToastType

/**
 * 预初始化任务挂起块
 */
internal class PreInitBlock(
    private val viewModel: LoginViewModel
) {
    suspend fun run() {
        viewModel.executeRequest(
            toastType = ToastType.NONE
        ) {
            PreInitUserBlock(viewModel).run()
        }
    }
}
