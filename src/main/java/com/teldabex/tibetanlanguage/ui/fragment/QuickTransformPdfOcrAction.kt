/*
 * Converts a file through the OCR repository while posting its progress, then builds a record for
 * the returned results and stores them together. For Word, PPT and Excel to PDF, the results are
 * also saved on their own first, and the record takes its PDF path from them.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper

internal suspend fun QuickTransformFragment.QuickTransformViewModel.quickTransFormPdf(
    ocrType: RCOcrType,
    path: String,
    passWord: String?,
    preDocumentTranslateLanguage: String?,
    postDocumentTranslateLanguage: String?,
    pageNumbers: List<Int>?,
    pdfOptions: List<PdfOptions>?
): RCOcrRecordBean {
    // One name ties the record to its results through recordName.
    val uniqueName = LocalHelper.buildTimestampName(ocrType.des)
    // Suspends until the repository returns the result list. Progress reports reach
    // mutableProgress through QuickTransformOcrResultList.
    val result = mOcrRepository.quickTransform(
        filePath = path,
        password = passWord,
        ocrType = ocrType,
        fileName = uniqueName,
        fromLanguage = preDocumentTranslateLanguage,
        toLanguage = postDocumentTranslateLanguage,
        pages = pageNumbers,
        pdfOptions = pdfOptions,
        progress = QuickTransformOcrResultList(this)
    )
    // pageNumber is the result count: three results give 3.
    val record = RCOcrRecordBean(
        recordName = uniqueName,
        ocrType = ocrType,
        pageNumber = result.size
    )
    // Office-to-PDF conversions save their results first and point the PDF config at the downloaded file
    if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
        mLocalRepository.saveResultList(result)
        // Only the first result's downloadFile is used. With an empty list or a null file, pdfPath
        // keeps its default.
        if (result.isNotEmpty() && result[0].downloadFile != null) {
            record.pdfConfig.pdfPath = result[0].downloadFile!!
        }
    }
    // Runs for every OCR type, after pdfPath is set, so the record passed here already carries it.
    mLocalRepository.saveRecordWithResults(record, toDelete = false, isParentBean = true, *result.toTypedArray())
    return record
}
