/*
 * Callback for a record query: publishes the list to the view model, may put the app's current OCR
 * record first, and optionally toasts a count.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.util.showToast
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType

internal class QueryRecordByCorTypeToast(
    private val viewModel: RecordViewModel, private val showToastNum: Boolean, private val rcOcrType: RCOcrType
) : (List<RCOcrRecordBean>) -> Unit {
    override fun invoke(records: List<RCOcrRecordBean>) {
        viewModel.recordList.value = records
        // Prepend the current record when it is missing from the list and has the queried OCR type
        RecognizeApp.instance.ocrRecord?.let { record ->
            if (RecognizeApp.instance.fileTranslateRecord) {
                /**
                 * Reads back the list just assigned; contains relies on the record's equals.
                 */
                viewModel.recordList.value?.let {
                    if (!it.contains(record)) {
                        if (record.ocrType == rcOcrType) {
                            // Assigns a new list instead of mutating the published one.
                            viewModel.recordList.value = it.toMutableList().also { list ->
                                list.add(0, record)
                            }.toList()
                        }
                    }
                }
            }
        }
        // The toast counts the queried records only, so 3 queried plus 1 prepended still shows 3.
        if (showToastNum) {
            "共${records.size}个文档".showToast()
        }
    }
}
