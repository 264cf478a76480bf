/*
 * Callback that stores a finished OCR record in the view model's recordResult, replacing any
 * earlier value.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal class QuickTransformResultSetter(
    private val model: QuickTransformFragment.QuickTransformViewModel
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(value: RCOcrRecordBean) {
        model.recordResult.value = value
    }
}
