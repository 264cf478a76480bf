package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

/**
 * Action: single OCR task finished for one bean; update its status in the adapter.
 */
class OcrResultFinishAction(private val outer: MultipleImageOcrFragment) : Function1<RCOcrResultBean, Any> {
    override fun invoke(bean: RCOcrResultBean): Any {
        // The position comes from indexOf, so the bean must be in ocrResults by equality.
        outer.imageVm.refreshItem(outer.imageVm.ocrResults.indexOf(bean), "finish_scan")
        return Unit
    }
}
