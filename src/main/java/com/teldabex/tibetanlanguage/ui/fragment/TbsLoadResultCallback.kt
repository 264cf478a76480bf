/*
 * Turns load status codes from the preview component into UI actions: failure shows the
 * open-by-other view, and 100 opens the reader.
 */
package com.teldabex.tibetanlanguage.ui.fragment

/**
 * TBS 文件预览组件加载结果回调
 */
class TbsLoadResultCallback(private val fragment: TbsFragment) :
    (Int) -> Unit {
    override fun invoke(code: Int) {
        // Codes outside -1, 1..99 and 100, such as 0, fall through with no action.
        when (code) {
            -1 -> {
                fragment.toast.show("组件加载失败")
                fragment.showOpenByOtherView()
                fragment.viewModel.hideLoading()
            }
            in 1..99 -> {
                // 加载进度，不作处理
            }
            100 -> {
                fragment.viewModel.hideLoading()
                fragment.openWithTbsReader()
            }
        }
    }
}
