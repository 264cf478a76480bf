/*
 * Removes the PDF password: flags none set, empties the password, refreshes the image view model,
 * replaces each occurrence of the first name marker with the second, then persists the record; the
 * passed string is unused.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class ClearPdfPasswordCallback(private val fragment: RCPdfImagePreViewFragment) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        fragment.pwdSetLiveData.value = false
        fragment.record.pdfConfig.password = ""
        fragment.pdfImageVm.setConfigAndRefresh(fragment.record.pdfConfig)
        if (fragment.record.recordName.contains("PDF加密"))
            fragment.record.recordName =
                fragment.record.recordName.replace("PDF加密", "PDF待加密")
        fragment.recordViewModel.updateRecord(fragment.record)
    }
}
