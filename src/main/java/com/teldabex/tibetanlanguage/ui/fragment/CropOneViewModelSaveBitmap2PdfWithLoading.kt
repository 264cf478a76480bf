/*
 * Extends CropOneViewModel to export an OCR result as a PDF record in a coroutine.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import kotlinx.coroutines.launch

fun CropOneViewModel.saveBitmap2PdfWithLoading(ocrResultBean: RCOcrResultBean, block: (RCOcrRecordBean) -> Unit) {
    // Returns at once; viewModelScope cancels the export if the view model is cleared.
    viewModelScope.launch {
        // Runs the PDF export with the loading indicator shown
        executeRequest(true) {
            // The caller's block is passed on unchanged.
            saveBitmap2PdfRecord(ocrResultBean, block)
        }
    }
}
