package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import app.ui.callback3.PdfPreviewRunnable
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordLoadCallback(private val fragment: RCPdfImagePreViewFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(record: RCOcrRecordBean) {

        fragment.record = record

        fragment.binding.emptyText.text = fragment.record.recordName

        // The loading state stays on while the config holds a mask.
        fragment.isLoadingLiveData.value = fragment.record.pdfConfig.mask != null

        // A null or empty password counts as unset.
        fragment.pwdSetLiveData.value =
            !TextUtils.isEmpty(fragment.record.pdfConfig.password)
        fragment.pdfImageVm.config = fragment.record.pdfConfig
        fragment.pdfImageVm.setData(fragment.record.ocrResult)
        // The loaded record replaces the one VipCallback saw: a VIP's pages lose the ad mask again.
        VipCallback(fragment).invoke(fragment.liveUser.value)
        // Save again when the record changed or has no compressed size yet
        if (fragment.recordChanged || fragment.record.pdfConfig.compressSize.level1Size == 0L){
            // The flag is cleared first, so later loads save again only when the flag is set again
            // or the size is still 0.
            fragment.recordChanged = false
            fragment.recordViewModel.updateRecord(fragment.record)
        }
        if (fragment.toolDialogPending) {
            fragment.toolDialogPending = false
            PdfPreviewRunnable(fragment).run()
        }
    }
}
