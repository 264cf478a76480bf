/*
 * Runs OCR over a batch of result beans, posting progress as items finish, then stores them under
 * one record and returns them. Object recognition processes items one by one, while other types
 * run in chunks of five concurrent tasks in the given scope. After processing, the record held in
 * result is created or refreshed and saved with all items.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import app.ocr.viewmodel.OcrViewModel.Companion.updateProgress
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.garsalix.frame.exception.AppException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun OcrViewModel.batchOcrBody(
    tempList: ArrayList<RCOcrResultBean>,
    isObjectRecognition: Boolean,
    ocrType: RCOcrType,
    result: Ref.ObjectRef<RCOcrRecordBean?>,
    isAgainOcr: Boolean,
    langType: RCLangType,
    isVip: Boolean,
    needDownload: Boolean,
    scope: CoroutineScope,
): List<RCOcrResultBean> {
    // Progress starts at 10 before any item has finished.
    _progress.postValue(10)
    val maxNum = tempList.size
    var finishTaskNum = 0
    if (isObjectRecognition) {
        for (bean in tempList) {
            // For non-VIP users, only the bean equal to the first item is scanned. The rest go to
            // applyResult with false.
            if (bean != tempList[0] && !isVip) {
                localRepository2.applyResult(bean, false)
            } else if (bean.isHaveOcr.not()) {
                try {
                    mOcrRepository.ocrResultCameraScan(bean, needDownload)
                } catch (e: OcrException) {
                    e.printStackTrace()
                }
            }
            finishTaskNum++
            updateProgress(finishTaskNum, maxNum)
        }
    } else {
        // Split into consecutive chunks of five items, each chunk processed concurrently
        val chunkListResult = tempList.mapIndexed { index, entity -> index to entity }
            .groupBy { kv -> kv.first / 5 }
            .values
            .map { list -> list.map { it.second }.toList() }
            .toList()

        var handleIndex = 0
        // For example, 12 items give chunks of 5, 5 and 2. Every task in a chunk starts before any
        // is awaited, so at most five run at once here.
        for (index in chunkListResult.indices) {
            val tasks = mutableListOf<Deferred<*>>()
            chunkListResult[index].forEach {
                tasks.add(
                    scope.async {
                        BatchOcrItem(isVip, it, tempList, this@batchOcrBody, needDownload)()
                    }
                )
                handleIndex++
            }
            tasks.forEach {
                // await rethrows a task's failure, which ends this function before anything is
                // saved.
                it.await()
                finishTaskNum++
                updateProgress(finishTaskNum, maxNum)
            }
        }
    }

    if (ocrType == RCOcrType.Image2Word) {
        // If saving the results fails, AppException(10008) is thrown. On success, any existing
        // record is saved and the reference cleared, so a new record is built below.
        mOcrRepository.saveOcrResults(tempList, "").apply {
            if (this) {
                result.element?.apply {
                    localRepository2.saveRecords(this)
                    result.element = null
                }
            } else {
                throw AppException(10008)
            }
        }
    }
    // This is computed before the record is created, so a freshly created record or a retry both
    // count as new tabs.
    val isInsertTab = result.element == null || isAgainOcr
    if (result.element == null)
        result.element = RCOcrRecordBean(LocalHelper.buildTimestampName(ocrType.des), ocrType, langType)
    if (isAgainOcr) {
        // A retry keeps the record but gives it a new timestamped name, language and update time.
        result.element = result.element?.copy(
            recordName = LocalHelper.buildTimestampName(ocrType.des),
            langType = langType,
            updateTime = System.currentTimeMillis(),
        )
    }
    localRepository2.saveRecordWithResults(result.element!!, true, isInsertTab, *tempList.toTypedArray())
    _progress.postValue(100)

    // Except for Image2Word, only items that produced OCR output are returned.
    return if (ocrType != RCOcrType.Image2Word) {
        val out = arrayListOf<RCOcrResultBean>()
        tempList.forEach {
            if (it.isHaveOcr) {
                out.add(it)
            }
        }
        out
    } else {
        tempList
    }
}
