/*
 * Stores a loaded record on the fragment and gives its PDF config and OCR pages to the page
 * adapter. It then shows the indicator as page one of the total page count.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.binding.SignBinding
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordLoadAction(private val fragment: RCSetSignFragment, private val binding: SignBinding) : (RCOcrRecordBean) -> Unit {
    override fun invoke(it: RCOcrRecordBean) {
        fragment.record = it
        fragment.pageAdapter.config = fragment.record.pdfConfig
        fragment.pageAdapter.setData(fragment.record.ocrResult)
        binding.pageIndicator.text = "1/${fragment.pageAdapter.items.size}"
    }
}
