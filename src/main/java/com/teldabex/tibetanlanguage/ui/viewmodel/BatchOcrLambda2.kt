/*
 * Success callback for batch OCR. It ignores its list argument, reports the tracked task finished
 * under the first item's OCR type and makes sure a record exists. It then clears the running flag
 * and posts that record.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import kotlin.jvm.internal.Ref

internal class BatchOcrLambda2(
    private val tempList: ArrayList<RCOcrResultBean>,
    private val result: Ref.ObjectRef<RCOcrRecordBean?>,
    private val viewModel: OcrViewModel,
) : Function1<List<*>, Unit> {
    override fun invoke(it: List<*>) {
        SensorsEventTracker.instance.finishTask(taskId = tempList[0].ocrType.des)
        if (result.element == null) {
            result.element = RCOcrRecordBean()
        }
        viewModel._running.postValue(false)
        viewModel._recordResult.postValue(result.element)
    }
}
