/*
 * On a box-mode event, sets isErrorObtainView, then has the view model reload the record for
 * bean.id with listIds.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCEvent

class BoxModeHandler(private val fragment: OCRResultPreViewFragment) : (RCEvent.BoxMode) -> Unit {
    override fun invoke(event: RCEvent.BoxMode) {
        fragment.isErrorObtainView = true
        fragment.viewModel.getRecordById(fragment.bean.id, false, fragment.listIds)
    }
}
