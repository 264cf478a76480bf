/*
 * Builds a new ImageCountMaskFragment on each call and hands it the OCR type through its arguments
 * Bundle, under the key "paramOne".
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountMaskFragment

/**
 * 图片计数蒙层 Fragment 的构造，以无参函数字面量实现，OCR 类型通过 "paramOne" 参数传入。
 */
internal class MaskFragmentFactory(
    private val ocrType: RCOcrType,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return ImageCountMaskFragment().apply {
            // The fragment must read the same "paramOne" key, and the type is stored with
            // putSerializable.
            arguments = Bundle().apply { putSerializable("paramOne", ocrType) }
        }
    }
}
