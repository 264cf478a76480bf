/*
 * Runs a camera OCR request in the view model scope and reports stepwise progress; a non-empty
 * result is saved through mLocalRepository and then published through ocrResult.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import kotlinx.coroutines.Job
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch

internal class MultiplePreviewViewModel(
    private var mLocalRepository: OcrRepository,
    private val mOcrRepository: OcrService
) : BaseViewModel() {

    /**
     * Holds the Job of the latest cameraScan launch; a second call replaces this reference without
     * touching the earlier Job.
     */
    var scanCallback: Job? = null

    private val mutableOcrResult = MutableLiveData<RCOcrResultBean>()
    internal val ocrResult: LiveData<RCOcrResultBean> = mutableOcrResult

    /**
     * Takes the values 20, 90 and 100 during one scan.
     */
    val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    fun cameraScan(bean: RCOcrResultBean) {
        scanCallback = viewModelScope.launch {
            executeRequest {
                mutableProgress.value = 20
                val result = mOcrRepository.ocrResultCameraScan(bean)
                mutableProgress.value = 90
                // TextUtils.isEmpty is true for both null and "", so either case posts the error
                // code and nothing is saved or published.
                if (TextUtils.isEmpty(result.txtContentLine)) {
                    postErrorCode(R.string.ocr_result_is_empty)
                } else {
                    // Saving comes before the LiveData update, so observers get a result only
                    // after saveResults has returned.
                    mLocalRepository.saveResults(result)
                    mutableOcrResult.value = result
                }
                // Reached on both branches; if ocrResultCameraScan throws, progress stays at 20.
                mutableProgress.value = 100
            }
        }
    }
}
