/*
 * Builds shareable outputs for an OCR record, either a long image or a Word document, and
 * publishes each result as an RCShareBean through shareResult. Both methods run in viewModelScope,
 * move blocking file work onto the IO dispatcher and wrap the work in executeRequest. toWord first
 * renders the record's images to a PDF, saves that path on the record, and then sends the PDF for
 * conversion.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareViewModel(private val mLocalRepository: OcrRepository, private val mOcrRepository: OcrService) :
    RecordViewModel(mLocalRepository) {


    /**
     * Only this class writes the value; observers get the read-only shareResult view.
     */
    private val mutableShareResult = MutableLiveData<RCShareBean>()

    val shareResult: LiveData<RCShareBean> = mutableShareResult


    fun shareToLongPic(type: RCShareType, bean: RCOcrRecordBean) {
        viewModelScope.launch {
            // 生成图片
            executeRequest {
                // The .jpg target name is made first, and extractRecordText's return value becomes
                // the shared path.
                val pic = FileUtils.getShareFileName(".jpg")
                withContext(Dispatchers.IO) {
                    RCShareBean(type, mLocalRepository.extractRecordText(bean, pic))
                }
            }.map {
                // Setting value directly works because viewModelScope resumes on the main thread.
                mutableShareResult.value = it
            }.onError {
                postErrorMessage(it.message)
            }
        }
    }


    /**
     * PDF转word
     */
    fun toWord(record: RCOcrRecordBean, type: RCShareType) {
        viewModelScope.launch {
            executeRequest(true) {
                // 1.先生成PDF,再转word
                val pdfConfig = record.pdfConfig
                val pdfFile = withContext(Dispatchers.IO) {
                    LocalPicToPDF.instance.imagePathList2Pdf(pdfConfig, record.ocrResult.map { it.displayImage }, record.recordName, record.ocrResult)
                }
                // The PDF path is stored and persisted before conversion, so the record keeps its
                // PDF even if a later step throws.
                pdfConfig.pdfPath = pdfFile
                mLocalRepository.updateRecord(record)

                // Image paths whose files no longer exist are dropped before upload.
                val selectImages = ArrayList(record.ocrResult.map { it.displayImage }
                    .filter { FileUtils.isFileExist(it) }
                    .toList())
                val downloadFile =
                    mOcrRepository.pdfToOffice(pdfFile, RCToPDFFileType.WORD, selectImages)
                        .firstResult!!.downloadFile!!
                // Names the copy after the record; for example, a record named "Notes" gives
                // shareOutPut/Notes.docx.
                val outWord = FileUtils.shareOutPut.absolutePath + "/" + record.recordName + ".docx"
                // If the copy reports failure, the downloaded file's own path is shared instead.
                val bean = if (withContext(Dispatchers.IO) { FileUtils.copyFile(downloadFile, outWord) }) {
                    RCShareBean(type, outWord)
                } else {
                    RCShareBean(type, downloadFile)
                }
                RCShareBean(type, downloadFile)
                mutableShareResult.value = bean
            }
        }
    }
}
