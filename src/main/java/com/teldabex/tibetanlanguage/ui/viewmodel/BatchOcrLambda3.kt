/*
 * Failure callback for batch OCR. It ignores the exception, reports the tracked task as failed
 * under the first item's OCR type, then posts progress 100 and clears the running flag.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import app.util.SensorsEventTracker
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.garsalix.frame.exception.AppException

internal class BatchOcrLambda3(private val tempList: ArrayList<RCOcrResultBean>, private val viewModel: OcrViewModel) :
    Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        SensorsEventTracker.instance.finishTask(taskId = tempList[0].ocrType.des, isSuccess = false)
        viewModel._progress.postValue(100)
        viewModel._running.postValue(false)
    }
}
