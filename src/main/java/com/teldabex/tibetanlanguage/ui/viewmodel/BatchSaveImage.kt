/*
 * Saves OCR results in concurrent batches of five inside the view model's request wrapper, posting
 * progress from 10 to 100 to secondaryProgress as items finish. It then stores the pages under the
 * record in result, under a new record, or as loose results, and posts the record to recordResult.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class BatchSaveImage(
    private val viewModel: OcrViewModel,
    private val ocrResultList: List<RCOcrResultBean>,
    private val result: Ref.ObjectRef<RCOcrRecordBean?>,
    private val createRecordIfNeed: Boolean
) {
    /**
     * This is an extension on CoroutineScope so that async can start each item's save as a child
     * of the caller's scope.
     */
    suspend fun CoroutineScope.saveImages() {

        val error = viewModel.executeRequest(false) {
            viewModel.secondaryProgress.postValue(10)
            val totalCount = ocrResultList.size
            var currentProgress = 0

            // 分批处理
            val batchSize = 5
            ocrResultList.chunked(batchSize).forEach { chunk ->

                val deferreds = chunk.map { bean ->
                    async { OcrViewModel.saveBatchItem(viewModel, bean) }
                }
                // 等待该批次完成
                deferreds.forEach {
                    it.await()
                    currentProgress += 1
                    // Progress is counted per awaited item. With 12 items, the first gives 8,
                    // which is raised to the 10 floor, and the sixth gives 50. An empty list makes
                    // no chunks, so this division never runs.
                    val p = (currentProgress * 100f / totalCount).toInt()
                    viewModel.secondaryProgress.postValue(if (p < 10) 10 else p)
                }
            }
            if (result.element != null) {
                // 保存记录并关联结果
                viewModel.localRepository2.saveRecordWithResults(
                    result.element!!,
                    toDelete = true,
                    isParentBean = true,
                    pages = *ocrResultList.toTypedArray()
                )
            } else {
                if (createRecordIfNeed) {
                    // The new record takes its date label, app type and language from the first
                    // result.
                    result.element = RCOcrRecordBean(
                        LocalHelper.dateFormat(ocrResultList[0].appTypeEnum.des),
                        ocrResultList[0].appTypeEnum,
                        ocrResultList[0].imageLangEnum
                    )
                    viewModel.localRepository2.saveRecordWithResults(
                        result.element!!,
                        toDelete = true,
                        isParentBean = true,
                        pages = *ocrResultList.toTypedArray()
                    )
                } else {
                    viewModel.localRepository2.saveResults(*ocrResultList.toTypedArray())
                }
            }
            100
        }.map {
            viewModel.secondaryProgress.postValue(it)
            // With no record, a fresh one that only wraps the result list is posted, so observers
            // still receive the pages.
            if (result.element == null) {
                result.element = RCOcrRecordBean().apply {
                    ocrResult = ocrResultList
                }
            }
            viewModel.recordResult.postValue(result.element)

        }.error
        // On error, progress is still forced to 100.
        if (error != null) viewModel.secondaryProgress.postValue(100)
    }
}
