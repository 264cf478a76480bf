/*
 * Runs batch OCR on a list of images and exposes its state through LiveData. batchOcr posts the
 * starting state, records the task with SensorsEventTracker and hands the work to a BatchOcrBlock
 * launched with an OcrErrorHandler. It keeps the Job so cancelOcr can stop the work later. The
 * block and the error handlers write to the public underscore MutableLiveData fields; the UI
 * observes the read-only LiveData views.
 */
package app.ocr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.network.api.OcrRepository
import app.network.api.OcrService
import app.settings.AppPreferences
import app.util.SensorsEventTracker

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.viewmodel.BatchOcrBlock
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

open class OcrViewModel(
    mLocalRepository: OcrRepository,
    var mOcrRepository: OcrService
): RecordViewModel(
    mLocalRepository
) {

    var localRepository2 = mLocalRepository

    /**
     * Each underscore field is written through postValue, so it can be updated from any thread;
     * the matching LiveData is the read-only view of the same object.
     */
    val _secondaryProgress = MutableLiveData<Int>()
    val secondaryProgressLiveData: LiveData<Int> = _secondaryProgress
    val _progress = MutableLiveData<Int>()
    val progressLiveData: LiveData<Int> = _progress
    val _recordResult = MutableLiveData<RCOcrRecordBean>()
    val recordResultLiveData: LiveData<RCOcrRecordBean> = _recordResult
    val _ocrResult = MutableLiveData<RCOcrResultBean>()
    val ocrResultLiveData: LiveData<RCOcrResultBean> = _ocrResult
    val _running = MutableLiveData<Boolean>()
    val runningLiveData: LiveData<Boolean> = _running

    /**
     * Holds only the most recent batch; a new call replaces it.
     */
    var batchJob: Job? = null
    fun batchOcr(
        imageResults: List<RCOcrResultBean>,
        localResult: RCOcrRecordBean? = null,
        playSound: Boolean = false,
        clearResult: Boolean = false
    ) {
        _running.postValue(true)
        _progress.postValue(10)
        val imageResultList = mutableListOf<RCOcrResultBean>()
        // Copies the caller's list into a new list that is handed to the block.
        imageResultList.addAll(imageResults)
        if (imageResultList.isEmpty()) {
            postErrorMessage("image is empty")
            return
        }
        SensorsEventTracker.instance.startTask(imageResultList[0].ocrType.des)

        val errorHandler = OcrErrorHandler(CoroutineExceptionHandler.Key, this)
        // The first image's first two components supply the type and language for the whole batch.
        val (ocrType, langType) = imageResultList[0]
        // clearResult launches in GlobalScope instead of the view model's scope
        batchJob = launchCoroutine(errorHandler, if (clearResult) GlobalScope else this.viewModelScope, BatchOcrBlock(this,
            imageResultList,
            imageResultList[0].isObjectRecognition,
            ocrType,
            localResult,
            playSound,
            langType,
            AppPreferences.user.isVip,
            !(ocrType == RCOcrType.Image2Word && imageResultList.size == 1)))
    }

    fun cancelOcr(){

        // A job that has already finished is not cancelled, so it still passes this check, and
        // progress and running are reset again.
        if (batchJob == null || batchJob?.isCancelled == true) {
            return
        }
        batchJob?.cancel(CancellationException())

        _progress.postValue(100)
        _running.postValue(false)
    }

    companion object {
        // Scales i out of max to at most 90, with a floor of 10
        fun OcrViewModel.updateProgress(i: Int, max: Int) {
            // For example, i=3 and max=10 give 27, and i=max gives 90; i=0 gives 0, which is
            // raised to 10.
            var progress = (i * 90.0f / max).toInt()
            if (progress < 10) {
                progress = 10
            }
            _progress.postValue(progress)
        }
    }
}
