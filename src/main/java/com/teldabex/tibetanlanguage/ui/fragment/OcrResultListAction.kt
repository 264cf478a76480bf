package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * Action: result of ocr loading with list of RCOcrResultBean.
 * Shows the result list in the fragment.
 */
class OcrResultListAction(private val outer: MultipleImageOcrFragment) : Function1<List<RCOcrResultBean>, Any> {
    override fun invoke(ocrResultList: List<RCOcrResultBean>): Any {
        // A null batchMode value counts as off, so isRecognizing is then false.
        outer.isRecognizing = outer.recordViewModel.runningLiveData.value == true
        outer.openResultList(ocrResultList)
        return Unit
    }
}
