/*
 * Runs OCR over a record's result pages and loads records by id, passing them through createA4
 * when they have no A4 image path. scanOcr launches a coroutine that picks foreground and
 * background pages, sends each to the OCR service, parses the recognised text into ticket info on
 * the A4 image, saves the record with its pages and then publishes it. scanning and scanProgress
 * are shared by scanOcr, cancelScan and ScanExceptionHandler, and every failure path sets scanning
 * to false and progress to -1.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTicketInfo
import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RCPagesViewModel(mLocalRepository: OcrRepository,
                       private var mOcrRepository: OcrService) : A4ViewModel(mLocalRepository) {

    /**
     * Set only at the end of a successful scan, to the record that was saved.
     */
    val ocrRecord = MutableLiveData<RCOcrRecordBean>()
    /** Raised by the ticket screen's right tab; the screen then reloads the record list. */
    val pagesLiveData = MutableLiveData<Boolean>()

    /**
     * Percentage: 1 at start, 30, 70 and 90 around the service calls, 100 on success, -1 on
     * failure.
     */
    val scanProgress = MutableLiveData<Int>()
    val scanning = MutableLiveData<Boolean>()
    /**
     * Replaced by each scanOcr call so cancelScan can stop the latest scan.
     */
    private var scanJob: Job? = null
    fun cancelScan() {
        // scanning is cleared here directly instead of waiting for the cancelled coroutine to
        // clear it.
        scanJob?.cancel("")
        scanning.value = false
    }
    fun scanOcr(record: RCOcrRecordBean) {
        scanning.value = true
        scanProgress.value = 1
        // If an exception escapes the block, the handler resets scanning and progress.
        scanJob = launchCoroutine(ScanExceptionHandler(this)) {
            executeRequest {

                // Falls back to the given record when createA4 returns null; from here on only
                // sourceRecord is used.
                val sourceRecord = createA4(record.ocrResult, record) ?: record
                val startTime = System.currentTimeMillis()
                val result = sourceRecord.ocrResult
                val type = sourceRecord.ocrType
                //识别结果
                var scanResultForeground: RCOcrResultBean? = null
                var scanResultBackground: RCOcrResultBean? = null
                // For non-ID types, two or more pages make index 1 the foreground (index 0 is
                // skipped), and one page makes index 0 the foreground. For ID front or back types,
                // three or more pages give indices 1 and 2, and exactly two give 0 and 1. Any
                // other size leaves both null.
                if (type != RCOcrType.PapersIdBackground && type != RCOcrType.PapersIdForeground) {
                    if (result.size > 1) {
                        scanResultForeground = result[1]
                    } else if (result.size == 1) {
                        scanResultForeground = result[0]
                    }
                } else {
                    if (result.size > 2) {
                        scanResultForeground = result[1]
                        scanResultBackground = result[2]
                    } else if (result.size == 2) {
                        scanResultForeground = result[0]
                        scanResultBackground = result[1]
                    }
                }

                //识别前景
                scanProgress.postValue(30)
                scanResultForeground?.run {
                    // The calls run in sequence, so 70 is posted only after the foreground call
                    // returns.
                    mOcrRepository.ocrResultCameraScan(this, false)
                }
                scanProgress.postValue(70)

                //识别背景
                scanResultBackground?.run {
                    mOcrRepository.ocrResultCameraScan(this, false)
                }
                scanProgress.postValue(90)

                //数据处理
                val content = scanResultForeground?.txtContentLine
                val contentBg = scanResultBackground?.txtContentLine
                val infoMap = mutableMapOf<String, String>()
                // Each CRLF-separated line with a colon becomes one entry. "Name:Tom" gives Name
                // to Tom, and "Time:10:30" keeps only "10" because later parts are dropped.
                content?.split("\r\n")?.forEach {
                    if (it.contains(":")) {
                        val list = it.split(":")
                        if (list.size >= 2) {
                            infoMap[list[0]] = list[1]
                        }
                    }
                }
                // Background lines are parsed second, so a repeated key takes the background
                // value.
                contentBg?.split("\r\n")?.forEach {
                    if (it.contains(":")) {
                        val list = it.split(":")
                        if (list.size >= 2) {
                            infoMap[list[0]] = list[1]
                        }
                    }
                }
                // Both updates are skipped when the record has no A4 image.
                sourceRecord.a4Image?.info = infoMap.map { RCTicketInfo(it.key, it.value) }
                sourceRecord.a4Image?.isOcr = true

                getLocalRepository().saveRecordWithResults(sourceRecord, toDelete = true, isParentBean = true,  pages = *result.toTypedArray())

                val executeTime = System.currentTimeMillis() - startTime
                // Pads the scan to at least 2000 ms, so a 500 ms scan waits another 1500 ms.
                val nextTime = 2000 - executeTime
                if (nextTime > 0) delay(nextTime)
                scanning.value = false
                ocrRecord.value = sourceRecord
                scanProgress.postValue(100)
            }.error?.let {
                scanning.value = false
                scanProgress.postValue(-1)
            }
        }
    }
    /**
     * If the loaded record's A4 image path is empty or null, block receives createA4's result, or
     * the loaded record when that returns null.
     */
    fun getRecordByIdAndFixPreVersion(id: String, block: (RCOcrRecordBean) -> Unit) {
        viewModelScope.launch {
            executeRequest(true) {
                val bean = getLocalRepository().getRecordById(id, false, ArrayList())
                if (TextUtils.isEmpty(bean.a4Image?.imagePath)) {
                    val result = bean.ocrResult
                    val create = createA4(result, bean) ?: bean
                    block(create)
                } else {
                    block(bean)
                }
            }
        }
    }
    /**
     * Posts the exception's message as an error and sets the same failure state as the error
     * branch in scanOcr.
     */
    class ScanExceptionHandler(private val viewModel: RCPagesViewModel): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("Caught $exception")
            viewModel.postErrorMessage(AppException(exception).message)
            viewModel.scanning.value = false
            viewModel.scanProgress.postValue(-1)
        }
    }
}
