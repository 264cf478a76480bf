package com.teldabex.tibetanlanguage.ui.fragment

import androidx.databinding.ViewDataBinding
import app.ui.callback3.OcrTestHiltFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * The OCR test page of route /app/testOcr. Nothing in the program opens it and nothing names its
 * content, so it shows an empty page; the DI component injects no members into it.
 */
@Route(path = "/app/testOcr")
class RCTestOcrFragment : OcrTestHiltFragment<ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.space
}
