package com.teldabex.tibetanlanguage.ui.fragment.scancount

import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import app.network.api.OcrService
import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.ImageUtil
import kotlinx.coroutines.launch

internal class ImageCountViewModel(
    mLocalRepository: OcrRepository,
    mOcrRepository: OcrService
) : OcrViewModel(mLocalRepository, mOcrRepository) {
    fun loadData(bean: RCOcrRecordBean) {
        viewModelScope.launch {
            // Passes false here, while save2Album relies on executeRequest's default flag.
            // The record is read back by its id (with its result) for the page's observers.
            executeRequest(false) {
                localRepository2.getRecordById(bean.id, false, listOf())
            }.map { _recordResult.postValue(it) }
        }
    }

    fun save2Album(path: String, block: () -> Unit) {
        viewModelScope.launch {
            executeRequest {
                ImageUtil.save2Gallery(arrayOf(path))
                // Runs only after save2Gallery returns normally; if the save throws, the callback
                // is skipped.
                block()
            }
        }
    }

}
