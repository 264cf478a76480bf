/*
 * Applies a language pair to PhotoTranViewModel through a plain two-argument function, setting the
 * source language before the target.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType

class PhotoTranViewModelSelectLangAction(
    private val viewModel: PhotoTranViewModel
) : Function2<RCLangType, RCTranLangType, Unit> {
    override fun invoke(start: RCLangType, end: RCTranLangType) {
        viewModel.setStartLang(start)
        viewModel.setEndLang(end)
    }
}
