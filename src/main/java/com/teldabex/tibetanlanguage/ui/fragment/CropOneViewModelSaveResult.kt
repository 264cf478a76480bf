package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import kotlinx.coroutines.launch

fun CropOneViewModel.saveResult(ocrResultBean: RCOcrResultBean, isCreateRecord: Boolean) {
    viewModelScope.launch {
        // Stores the OCR result with the loading indicator shown, then publishes the saved record
        executeRequest(true) {
            localRepository.applyResult(ocrResultBean, isCreateRecord)
        }.map {
            // viewModelScope resumes on the main thread, so recordData is always updated from the
            // main thread.
            recordData.value = it
        }
    }
}
