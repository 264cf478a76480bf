package com.teldabex.tibetanlanguage.ui.fragment

/**
 * TBS 文件预览：记录返回的文本并显示到输入框
 */
class TbsPreviewTextCallback(private val fragment: TbsFragment) :
    (String) -> Unit {
    override fun invoke(text: String) {
        // The text is kept as the preview text as well as being shown.
        fragment.previewText = text
        fragment.binding.inputEdit.setText(text)
    }
}
