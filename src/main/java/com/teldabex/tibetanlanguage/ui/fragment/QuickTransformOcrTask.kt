/*
 * Runs OCR over the result beans in concurrent batches of five, moving progress from 10 toward 90
 * as each finishes. It then saves image-to-word results, requires a download file for the listed
 * types, stores the record with all results and posts 100.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.math.max

/**
 * OCR图片执行任务
 */
class QuickTransformOcrTask(
    private val model : QuickTransformViewModel,
    private val tempList : ArrayList<RCOcrResultBean>,
    private val ocrType : RCOcrType,
    private val uniqueName : String,
    private val result : RCOcrRecordBean,
    private val scope : CoroutineScope,
    private val needDownload : Boolean) {

    /**
     * 执行OCR处理
     */
    suspend fun run() {
        // Progress starts at 10 so the bar moves before any recognition ends, and later updates
        // never go below it.
        model.progress.postValue(10)

        val allCount = tempList.size
        var completeCount = 0
        var launchCount = 0
        val batchSize = 5

        //每批最多同时识别5个
        tempList.chunked(batchSize).forEach { subList ->
            val needGroups = subList.map { bean ->
                val deferred = scope.async {
                    // Beans already recognized are returned as they are, with no second scan.
                    if (bean.isHaveOcr) {
                        return@async bean
                    }

                    return@async model.mOcrRepository.ocrResultCameraScan(bean, needDownload, uniqueName)
                }
                launchCount++
                deferred
            }
            // Every task in the batch is started before any is awaited, so up to five run at once.
            // The next batch starts only after these finish, and an exception from a task is
            // rethrown here.
            needGroups.forEach { deferred ->
                deferred.await()
                completeCount++
                val newProgress = (completeCount * 90.0f / allCount).toInt()
                // With 7 items, the first completion gives 1*90/7 = 12.86, truncated to 12, and
                // the last gives 90. An empty list runs no batch, so nothing is divided by zero.
                model.progress.postValue(max(10,newProgress))
            }
        }

        //如果是纯图片转文字的话，需要执行保存操作
        if (ocrType == RCOcrType.Image2Word) {
            //保存操作
            val ret = model.mOcrRepository.saveOcrResults(tempList, uniqueName)

            // A failed save ends the run before the record is stored.
            if (!ret) throw AppException(10008)
        }

        //这里需要判断处理之后的
        val justVipType = listOf(
            RCOcrType.Image2Word,
            RCOcrType.Image2Excel,
            RCOcrType.Pdf2PPT,
            RCOcrType.Pdf2Word,
            RCOcrType.Pdf2Excel,
            RCOcrType.Pdf2Txt,
            RCOcrType.Pdf2Html,
            RCOcrType.Word2Pdf,
            RCOcrType.Ppt2Pdf,
            RCOcrType.Excel2Pdf,
        )

        // Only the first result is checked for a download file path.
        if (ocrType in justVipType && tempList.isNotEmpty() && TextUtils.isEmpty(tempList[0].downloadFile)) {
            //提取不到下载的地址时抛出异常
            throw OcrException(20012)
        }

        //保存记录及全部识别结果
        model.mLocalRepository.saveRecordWithResults(result, true, true,*tempList.toTypedArray())

        //已经基本完成，直接结束
        model.progress.postValue(100)
    }
}
