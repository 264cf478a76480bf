/*
 * Rebuilds an OCR record's results by running the PDF-to-image preview again on its first result's
 * downloaded file. It then saves the new results and the updated record.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class FixOldVersionRecognition(
    private val viewModel: PdfTransformResultDecryptionViewModel,
    private val ocrRecordBean: RCOcrRecordBean
) {
    suspend operator fun invoke(): RCOcrRecordBean {
        // Throws a NullPointerException before anything is saved if firstResult or its
        // downloadFile is null.
        val resultList = viewModel.mOcrRepository.pdf2ImagePreview(
            ocrRecordBean.ocrType,
            ocrRecordBean.firstResult?.downloadFile!!,
            "",
            ocrRecordBean.recordName,
        )
        viewModel.mLocalRepository.saveResultList(resultList)
        // The PDF path moves to the first new result's file only when that file exists; otherwise
        // the old path stays.
        if (resultList.isNotEmpty() && resultList[0].downloadFile != null) {
            ocrRecordBean.pdfConfig.pdfPath = resultList[0].downloadFile!!
        }
        // Replace the old result, then store the record together with the new results
        viewModel.mLocalRepository.replaceResults(ocrRecordBean.firstResult!!)
        viewModel.mLocalRepository.saveRecordWithResults(
            ocrRecordBean, false, true, *resultList.toTypedArray()
        )
        return ocrRecordBean
    }
}
