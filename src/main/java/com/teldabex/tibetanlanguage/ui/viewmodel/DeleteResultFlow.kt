/*
 * Passes the given OCR results to replaceResults, lowers the record's childSize by their count,
 * and saves the record through a call chosen by the remaining count.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * 删除结果流逻辑
 *
 * 操作流程：
 * 1. 把要删除的OCR子结果交给仓库处理
 * 2. 按删除的数量减少记录的子结果数
 * 3. 子结果数不大于0时把记录交给 saveRecords，否则提交更新后的记录
 */
suspend fun deleteResultFlow(
    viewModel: RecordViewModel,
    ocrResultBean: List<RCOcrResultBean>,
    record: RCOcrRecordBean
) {
    val repository = viewModel.getLocalRepository()

    repository.replaceResults(*ocrResultBean.toTypedArray())

    // 更新记录的子结果数量
    record.childSize -= ocrResultBean.size

    // For example, childSize 3 less 3 results gives 0 and goes to saveRecords, while 3 less 1
    // gives 2 and goes to saveRecordWithResults.
    if (record.childSize <= 0) {
        // 记录已没有子结果
        repository.saveRecords(record)
    } else {
        // 记录还有其他子结果，其余参数使用默认值
        repository.saveRecordWithResults(record)
    }
}
