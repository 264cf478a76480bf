/*
 * Converts a PDF through the remote OCR service, stores the returned record with its OCR results
 * in the local repository, then publishes it through ocrRecord. Any failure is passed to
 * postErrorMessage instead.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class PDFViewModel(
    private val mLocalRepository: OcrRepository,
    private val mOcrRepository: OcrService
) : RecordViewModel(mLocalRepository) {
    private val mutableOcrRecord = MutableLiveData<RCOcrRecordBean>()
    val ocrRecord: LiveData<RCOcrRecordBean> = mutableOcrRecord
    val convertProgress = MutableLiveData<Int>()
    /**
     * Holds the most recently launched conversion; each call to pdfToOffice overwrites it without
     * cancelling an earlier one.
     */
    private var job: Job? = null

    fun pdfToOffice(path: String, type: RCToPDFFileType, imgPaths: ArrayList<String>) {
        job = viewModelScope.launch {
            executeRequest(true) {
                // The record is saved before it is returned, so ocrRecord is only updated after
                // the local save has run.
                val record = mOcrRepository.pdfToOffice(path, type, imgPaths)
                // Store the converted record locally together with its OCR results
                mLocalRepository.saveRecordWithResults(record, false, true, *record.ocrResult.toTypedArray())
                record
            }.map {
                mutableOcrRecord.value = it
            }.onError {
                postErrorMessage(it.message)
            }
        }

    }

}
