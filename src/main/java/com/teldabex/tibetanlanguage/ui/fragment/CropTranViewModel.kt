/*
 * Runs OCR on a camera scan result in viewModelScope, saves the outcome as a local record, and
 * exposes that record and a loading flag as LiveData. Each ocr call stores its Job in currentTask
 * so cancelOcr can stop it, and the success, error and cancel paths all set the loading flag back
 * to false.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.network.api.OcrRepository
import app.network.api.OcrService

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.garsalix.frame.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CropTranViewModel(
    private val mLocalRepository: OcrRepository,
    private val mOcrRepository: OcrService
) : BaseViewModel() {
    private val mutableOcrRecord = MutableLiveData<RCOcrRecordBean?>()
    val ocrRecord: LiveData<RCOcrRecordBean?> = mutableOcrRecord
    private val mutableLoading = MutableLiveData<Boolean>()
    val ocrLoading: LiveData<Boolean> = mutableLoading
    /**
     * Replaced by every ocr call, so cancelOcr reaches only the most recently started request.
     */
    private var currentTask: Job? = null

    fun cancelOcr() {
        currentTask?.let {
            it.cancel("")
        }
        // Cleared directly, so the flag also resets when no task was ever started.
        mutableLoading.value = false
    }

    fun ocr(ocrResultBean: RCOcrResultBean) = viewModelScope.launch {
        executeRequest(true) {
            val bean = mOcrRepository.ocrResultCameraScan(ocrResultBean)
            // A null or empty txtContentLine counts as a failed scan and is thrown as
            // OcrException, so no empty record is saved.
            if (bean.txtContentLine.isNullOrEmpty()) throw OcrException(20013)
            // Destructuring takes the bean's component1 and component2 values, which feed the
            // record name and fields.
            val (ocrType, langType) = bean
            val record = RCOcrRecordBean(
                LocalHelper.buildTimestampName(ocrType.des),
                ocrType,
                langType
            )
            val tranLangType = UIDataProvider.langToTranLangMap()[bean.langType]
            // Languages with no entry in the translation map fall back to AUTO.
            bean.tranLangType = if (tranLangType == null) RCTranLangType.AUTO else tranLangType
            mLocalRepository.saveRecordWithResults(record, true, true, bean)
            // Set only after saveRecordWithResults returns, so observers get the record once the
            // save call is done.
            mutableOcrRecord.value = record

        }.map {
            mutableLoading.value = false
        }.onError {
            mutableLoading.value = false
            postErrorMessage(it.message)
        }

    }.also { currentTask = it }
}
