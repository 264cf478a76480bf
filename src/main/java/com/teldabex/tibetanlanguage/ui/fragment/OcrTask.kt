/*
 * Runs OCR over a list of items in batches of five, then checks and saves the results. Each batch
 * is launched with async in the given scope and fully awaited before the next batch starts.
 * Progress is posted as 10 at the start, up to 90 while tasks finish, and 100 after saving.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment.QuickTransformViewModel
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun processOcrTask(
    viewModel: QuickTransformViewModel,
    tempList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType,
    uniqueName: String,
    result: RCOcrRecordBean,
    scope: CoroutineScope,
    needDownload: Boolean
) {
    viewModel.mutableProgress.postValue(10)

    // 总任务数
    val totalTasks = tempList.size
    // 已完成任务数
    var completedTasks = 0

    // 将任务分批，每批最多 5 个
    val batches = arrayListOf<ArrayList<RCOcrResultBean>>()
    var currentBatch: ArrayList<RCOcrResultBean>? = null
    for ((i, item) in tempList.withIndex()) {
        // A new batch starts at indices 0, 5, 10 and so on, so 12 items give batches of 5, 5 and
        // 2.
        if (i % 5 == 0) {
            currentBatch = ArrayList<RCOcrResultBean>()
            batches.add(currentBatch)
        }
        currentBatch?.add(item)
    }

    // 按批次执行任务
    var taskCount = 0
    for (batch in batches) {
        // 每批次任务集合
        val batchTasks = arrayListOf<Deferred<RCOcrResultBean>>()
        // 组装任务
        for (b in batch) {
            val task = scope.async {
                // Items already flagged isHaveOcr skip the repository call and are returned
                // unchanged.
                if (b.isHaveOcr) {
                    b
                } else {
                    viewModel.mOcrRepository.ocrResultCameraScan(b, needDownload, uniqueName)
                }
            }
            taskCount++
            batchTasks.add(task)

        }
        // 等待一批次任务执行，然后再进行下一批
        for (j in 0 until batchTasks.size) {
            // Awaiting in order holds the loop until this batch is done, and a failed task
            // rethrows here.
            batchTasks[j].await()
            completedTasks++
            var progress = (90 * completedTasks.toFloat() / totalTasks).toInt()
            // For example, 1 of 12 done gives 7, which is raised to 10. 12 of 12 gives 90.
            if (progress < 10) {
                progress = 10
            }
            viewModel.mutableProgress.postValue(progress)
        }
    }

    // Only Image2Word saves results first, and a false return aborts with code 10008.
    if (ocrType == RCOcrType.Image2Word) {
        val save = viewModel.mOcrRepository.saveOcrResults(tempList, uniqueName)
        if (!save) {
            throw  AppException(10008)
        }
    }
    // For these types, a null or empty downloadFile on the first item aborts. An empty list skips
    // the check.
    if ((ocrType == RCOcrType.Image2Word || ocrType == RCOcrType.Image2Excel || ocrType == RCOcrType.Pdf2PPT ||
                ocrType == RCOcrType.Pdf2Word || ocrType == RCOcrType.Pdf2Excel || ocrType == RCOcrType.Pdf2Txt ||
                ocrType == RCOcrType.Pdf2Html || ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf ||
                ocrType == RCOcrType.Excel2Pdf) && tempList.isNotEmpty() && TextUtils.isEmpty(
            tempList[0].downloadFile
        )
    ) {
        throw OcrException(20012)
    }
    val tmpArray = tempList.toTypedArray()
    // The record and all its items are saved together before the final progress.
    viewModel.mLocalRepository.saveRecordWithResults(result, true, true, *tmpArray)
    viewModel.mutableProgress.postValue(100)
}
