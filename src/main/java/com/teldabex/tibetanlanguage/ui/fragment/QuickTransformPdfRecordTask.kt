/*
 * Runs one quick file transform through the OCR repository and stores the outcome as a record. The
 * repository call reports progress to the view model and returns a result list, and the record is
 * built from that list. For the three Office-to-PDF types, the list is also saved on its own, and
 * its first download file becomes the PDF path. The record and its results are then saved together
 * and returned.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.local.LocalHelper

class QuickTransformPdfRecordTask(
    private val ocrType: RCOcrType,
    private val viewModel: QuickTransformFileFragment.QuickTransformViewModel,
    private val path: String,
    private val passWord: String?,
    private val preDocumentTranslateLanguage: RCTranLang?,
    private val postDocumentTranslateLanguage: RCTranLang?,
    private val pageNumbers: List<Int>?,
    private val pdfOptions: List<PdfOptions>?
) {
    suspend fun invoke(): RCOcrRecordBean {
        // The same timestamp name is used for recognition and becomes the record's recordName.
        val uniqueName = LocalHelper.buildTimestampName(ocrType.des)
        val tempList = viewModel.mOcrRepository.quickTransform2(
            localPath = path,
            downloadPath = passWord,
            ocrType = ocrType,
            token = uniqueName,
            transLang = preDocumentTranslateLanguage,
            tranLangType = postDocumentTranslateLanguage,
            vocrPageSelect = pageNumbers?.toMutableList(),
            option = pdfOptions?.toMutableList(),
            progress = OcrResultListCallback(viewModel)
        )
        // pageNumber counts the results, so a three-result list gives pageNumber 3.
        val result = RCOcrRecordBean(pageNumber = tempList.size, recordName = uniqueName, ocrType = ocrType)
        if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
            viewModel.mLocalRepository.saveResultList(tempList)
            // The empty check guards the index, and a null downloadFile leaves pdfPath at the
            // value pdfConfig already holds.
            if (tempList.isNotEmpty() && tempList[0].downloadFile != null) {
                result.pdfConfig.pdfPath = tempList[0].downloadFile!!
            }
        }
        // This runs for every type. With no results, pageNumber is 0 and no results are spread
        // in.
        viewModel.mLocalRepository.saveRecordWithResults(
            result,
            false,
            true,
            *tempList.toTypedArray()
        )
        return result
    }
}
