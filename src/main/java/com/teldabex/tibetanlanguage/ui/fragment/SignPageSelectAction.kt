/*
 * Page-selection callback that only calls placeSignOnPage; the OCR page and both ints are unused.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

class SignPageSelectAction(private val fragment: RCSetSignFragment) : (RCOcrResultBean, Int, Int) -> Unit {
    override fun invoke(ocr: RCOcrResultBean, a: Int, b: Int) {
        fragment.placeSignOnPage()
    }
}
