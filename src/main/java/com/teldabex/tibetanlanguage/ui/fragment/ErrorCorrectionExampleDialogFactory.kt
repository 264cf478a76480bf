package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.ui.dialog.ErrorCorrectionExampleDialog

/**
 * 纠错示例对话框工厂。
 * 用于 OCRResultPreViewFragment 懒加载 [ErrorCorrectionExampleDialog] 实例。
 * 内部直接返回一个新的 [ErrorCorrectionExampleDialog]，不依赖 Fragment 上下文。
 */
object ErrorCorrectionExampleDialogFactory : () -> ErrorCorrectionExampleDialog {
    override fun invoke(): ErrorCorrectionExampleDialog {
        // Every call builds a new dialog, so any reuse depends on the caller keeping the instance.
        return ErrorCorrectionExampleDialog()
    }
}
