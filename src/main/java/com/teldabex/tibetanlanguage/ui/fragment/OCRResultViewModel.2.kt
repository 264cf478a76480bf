package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.common.data.storage.AppStateStorage
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCShareBean
import com.teldabex.tibetanlanguage.model.bean.RCShareType
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OCRResultViewModel constructor(
    mLocalRepository: OcrRepository,
    mOcrRepository: OcrService
) : OcrViewModel(mLocalRepository, mOcrRepository) {
    /**
     * The getter reads the backing field at call time, so it is safe to declare it before that
     * field.
     */
    val loading3: LiveData<Boolean>
        get() = loadingState2

    private val loadingState2 = MutableLiveData<Boolean>()
    val tip: LiveData<String>
        get() = tipText

    private val tipText = MutableLiveData<String>()
    val shareResult: LiveData<RCShareBean>
        get() = shareData

    private val shareData = MutableLiveData<RCShareBean>()
    val correctionResult: LiveData<RCCorrectionResponse>
        get() = correctionData
    val correctionData = MutableLiveData<RCCorrectionResponse>()
    val correctionLoading = MutableLiveData<Boolean>()


    fun initPic() {
        viewModelScope.launch {
            // The tip is cleared only after 200 ms, so any tip set immediately before this call
            // stays visible for that time.
            delay(200)
            tipText.value = ""
        }
    }

    /**
     * 分享到指定渠道
     */
    fun shareToPath(name: String, type: RCShareType, content: String?, fileType: String) {
        viewModelScope.launch {
            executeRequest(true) {
                shareToPathRequest(content, this@OCRResultViewModel, name, type, fileType)
            }
        }
    }

    /**
     * 纠错
     */
    fun errorCorrection(ocrResultBean: RCOcrResultBean) {
        // An already corrected result sends no request. Observers still receive a response, with
        // an empty string and an empty list.
        if (ocrResultBean.isCorrected){
            val bean = RCCorrectionResponse("", arrayListOf())
            correctionData.value = bean
        }else{
            // Reports a failed correction request as an error message
            val exceptionHandler = CoroutineExceptionHandler { _, exception ->
                println("Caught $exception")
                postErrorMessage(
                    ex = AppException(exception).message
                )
            }
            launchCoroutine(context = exceptionHandler, block = {
                val result = executeRequest(true, {
                    ocrRepository.errorCorrection(
                        ocrResultBean
                    )
                })
                result.map {
                    // The correction flag is cleared only outside night mode. In night mode it
                    // keeps its current value.
                    if (!AppStateStorage.isNightMode){
                        AppStateStorage.correctionFlag = false
                    }
                    correctionData.value = it
                }
            })
        }
    }
}
