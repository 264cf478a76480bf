/*
 * Stores the chosen compression level in the record's PDF config, then hands the updated record to
 * pdfRecordData.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class RCPdfImagePreViewFragmentPdfCompressDialog21(private val fragment: RCPdfImagePreViewFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.record.pdfConfig.compressLevel = p1
        fragment.recordViewModel.pdfRecordData(fragment.record)
    }
}
