/*
 * Invoked with Unit, it posts the finished OCR record to the view model and then posts progress
 * 100, so observers receive the record before completion.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment.QuickTransformViewModel

class OcrResultCallback(private val viewModel: QuickTransformViewModel, private val result: RCOcrRecordBean) :
    Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        viewModel.mutableRecord.postValue(result)
        viewModel.mutableProgress.postValue(100)
    }
}
