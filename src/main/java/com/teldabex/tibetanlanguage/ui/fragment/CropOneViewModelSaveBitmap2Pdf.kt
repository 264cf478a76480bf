/*
 * Builds a PDF from the record that applyResult returns, saves the PDF's path on that record and
 * hands the updated record to block.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF

fun CropOneViewModel.saveBitmap2Pdf(
    ocrResultBean: RCOcrResultBean,
    block: (RCOcrRecordBean) -> Unit
) = launch {
    executeRequest(false) {
        val recordBean =
            localRepository.applyResult(ocrResultBean, true)
        val pdfBean = recordBean.pdfConfig
        val pdfPath = LocalPicToPDF.createPdf(recordBean.ocrResult, pdfBean, recordBean.recordName)
        pdfBean.pdfPath = pdfPath
        recordBean.pdfConfig = pdfBean
        // Saved before block runs, so the callback gets a record that already holds the PDF path.
        localRepository.updateRecord(recordBean)
        block.invoke(recordBean)
    }
}
