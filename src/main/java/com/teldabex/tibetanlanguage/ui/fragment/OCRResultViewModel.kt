/*
 * Backs an OCR result page: methods launch repository work in viewModelScope, mostly wrapped in
 * executeRequest, and push results into LiveData that the page observes. Several public properties
 * are aliases of one backing field. recordLoaded, menuUpdate and tempTextReset all return
 * recordData. correctionUpdate and correctionResult return correctionData, and shareResult returns
 * shareData. Sharing writes shareData, while a correction writes correctionData and then
 * wordsRefresh.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.settings.AppPreferences
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes both dependencies up to OcrViewModel and keeps ocrRepository for its own save and share
 * calls.
 */
class OCRResultViewModel(
    private val ocrRepository: OcrRepository,
    private val ocrService: OcrService
) : OcrViewModel(ocrRepository, ocrService) {

    /**
     * Written by both shareToPic and shareToPath.
     */
    val shareData = MutableLiveData<RCShareBean>()
    /** The result page's events: the record getRecordById loads, the loading flag, the pages to refresh. */
    val recordLoaded: LiveData<RCOcrRecordBean>
        get() = recordData
    /**
     * Returns the same recordData as recordLoaded, so one emission reaches observers of all three
     * properties.
     */
    val menuUpdate: LiveData<RCOcrRecordBean>
        get() = recordData
    val tempTextReset: LiveData<RCOcrRecordBean>
        get() = recordData
    val isLoading: LiveData<Boolean>
        get() = loading
    /**
     * Only errorCorrection writes it, and it sets it to false after a correction arrives.
     */
    val wordsRefresh = MutableLiveData<Boolean>()
    val correctionUpdate: LiveData<RCCorrectionResponse>
        get() = correctionData
    /**
     * Goes through tip to tipText, which initPic sets.
     */
    val picInit: LiveData<String>
        get() = tip

    /**
     * Writes the record's text to a file named by getShareFileName(".jpg"), then posts that path
     * with the chosen share type.
     */
    fun shareToPic(bean: RCOcrRecordBean, type: RCShareType) {
        viewModelScope.launch {
            executeRequest(true) {
                val name = FileUtils.getShareFileName(".jpg")
                val path = ocrRepository.extractRecordText(bean, name)
                shareData.value = RCShareBean(type, path)
            }
        }
    }

    /**
     * The save and then block run in the same lambda, so block is not reached if
     * saveRecordWithResults throws.
     */
    fun upDateSQL(bean: RCOcrRecordBean, block: () -> Unit) {
        viewModelScope.launch {
            executeRequest {
                val ocrList = bean.ocrResult
                // Every entry of ocrResult is spread into the vararg, and the two false flags are
                // passed as they stand.
                ocrRepository.saveRecordWithResults(bean, false, false,
                    *ocrList.toTypedArray()
                )
                block()
            }
        }
    }

    /**
     * Because this is a getter, it can read loadingState2 even though that field is declared
     * below.
     */
    val loading3: LiveData<Boolean>
        get() = loadingState2

    val loadingState2 = MutableLiveData<Boolean>()
    val tip: LiveData<String>
        get() = tipText

    private val tipText = MutableLiveData<String>()
    val shareResult: LiveData<RCShareBean>
        get() = shareData

    val correctionResult: LiveData<RCCorrectionResponse>
        get() = correctionData
    val correctionData = MutableLiveData<RCCorrectionResponse>()
    val correctionLoading = MutableLiveData<Boolean>()


    /**
     * Once 200 ms have passed, posts an empty string so that observers of tip and picInit fire.
     * Clearing the ViewModel first cancels it.
     */
    fun initPic() {
        viewModelScope.launch {
            delay(200)
            tipText.value = ""
        }
    }

    /**
     * 分享到指定渠道
     */
    fun shareToPath(name: String, type: RCShareType, content: String?, fileType: String) {
        // A null content becomes an empty name. shareData is set only inside map on the request's
        // result.
        viewModelScope.launch {
            executeRequest(true) {
                getLocalRepository().createShare(cropFile = name, shareType = type, name = content ?: "", extension = fileType)
            }.map {
                shareData.value = it
            }
        }
    }

    /**
     * 纠错
     */
    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        // An already corrected result sends no request; instead an empty response is posted so
        // observers still get an update.
        if (ocrResultBean.isCorrected){
            val bean = RCCorrectionResponse("", arrayListOf())
            correctionData.value = bean
        }else{
            // Reports a failed correction request as an error message
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                println("Caught $exception")
                postErrorMessage(
                    AppException(exception).message
                )
            }
            // The handler is passed as the coroutine context so that a thrown exception is printed
            // and sent to postErrorMessage.
            launchCoroutine(context = exceptionHandler, block = {
                val result = executeRequest(true, block = {
                    mOcrRepository.errorCorrection(
                        ocrResultBean
                    )
                })
                result.map {
                    // In night mode, wsTimes is left unchanged.
                    if (!AppPreferences.isNightMode){
                        AppPreferences.wsTimes = false
                    }
                    correctionData.value = it
                    wordsRefresh.value = false
                }
            })
        }
    }
}
