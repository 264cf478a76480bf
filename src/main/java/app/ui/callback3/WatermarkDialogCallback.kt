/*
 * Handles the watermark dialog's two actions for the PDF image preview: clear removes the record's
 * mask, refreshes the preview and saves the record, while edit hands the current mask to the
 * watermark dialog.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.dialog.ClearWaterMarkDialog
import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment

// 清除或编辑水印弹窗的回调
class WatermarkDialogCallback(val fragment: RCPdfImagePreViewFragment) :
    ClearWaterMarkDialog.WaterMarkListener {
    
    override fun clear() {
        fragment.isLoadingLiveData.value = false
        // apply changes the record's own config, so the record saved below already lacks the mask.
        val config = fragment.record.pdfConfig.apply { mask = null }
        fragment.pdfImageVm.setConfigAndRefresh(config)
        fragment.recordViewModel.updateRecord(fragment.record)
    }
    
    override fun edit() {
        fragment.pdfWaterMaskDialog
            .setMask(fragment.record.pdfConfig.mask)
    }
}
