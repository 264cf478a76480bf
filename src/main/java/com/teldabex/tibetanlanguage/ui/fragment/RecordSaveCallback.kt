/*
 * Sets recordLiveData to each received record bean; LiveData requires this setter to run on the
 * main thread.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class RecordSaveCallback(private val viewModel: QuickTransformFileFragment.QuickTransformViewModel) :
    (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        viewModel.recordLiveData.value = bean
    }
}
