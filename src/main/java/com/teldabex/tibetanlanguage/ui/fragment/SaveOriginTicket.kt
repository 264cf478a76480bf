/*
 * Saves the given OCR record as its origin ticket from a coroutine in the view model's scope,
 * wrapped by executeRequest with ToastType.NONE.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.garsalix.frame.base.ToastType
import kotlinx.coroutines.launch

fun OCRResultViewModel.saveOriginTicket(record: RCOcrRecordBean) {
    viewModelScope.launch {
        executeRequest(true, ToastType.NONE) {
            saveOriginTicketRecord(record)
        }
    }
}
