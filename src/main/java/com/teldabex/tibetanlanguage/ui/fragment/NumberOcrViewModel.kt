/*
 * Launches record loading and gallery saving on viewModelScope, wrapping each in the inherited
 * executeRequest, so both are cancelled when the ViewModel is cleared.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.ImageUtil
import kotlinx.coroutines.launch

class NumberOcrViewModel(
    mLocalRepository: OcrRepository,
    mOcrRepository: OcrService
) : OcrViewModel(mLocalRepository, mOcrRepository) {

    /**
     * Only the bean's id is used to fetch the record; its other fields are ignored.
     */
    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest(false) {
                getRecordById(bean.id)
            }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        viewModelScope.launch {
            executeRequest {
                ImageUtil.save2Gallery(path)
                // The callback runs only after save2Gallery returns, so it is skipped if saving
                // throws.
                block()
            }
        }
    }
}
