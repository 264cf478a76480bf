/*
 * Saves a cropped ticket's OCR record and reports it back to the screen: saveResult applies each
 * result through the repository inside a coroutine, then posts the record to LiveData that
 * observers read.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class CropTicketViewModel(val localRepository: OcrRepository) : BaseViewModel() {

    /**
     * Written only by saveResult and exposed read-only as ocrResult.
     */
    private val mutableOcrResult = MutableLiveData<RCOcrRecordBean>()
    val ocrResult: LiveData<RCOcrRecordBean> = mutableOcrResult

    // Stores every OCR result of the record, then publishes the record.
    fun saveResult(ocrResultBean: RCOcrRecordBean?, isCreateRecord: Boolean) {
        viewModelScope.launch {
            executeRequest(true) {
                ocrResultBean?.ocrResult!!.forEach {
                    // The same isCreateRecord flag goes with every result of the record.
                    localRepository.applyResult(it, isCreateRecord)
                }
                ocrResultBean
            }.map {
                mutableOcrResult.value = it
            }
        }
    }
}
