/*
 * Loads OCR records from the repository into one observable list for a search screen. It can load
 * every record of one OCR type, or the records that match a key under a parent. Each query runs in
 * a coroutine on viewModelScope through executeRequest. Whichever query finishes last sets the
 * list that searchResults exposes.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import kotlinx.coroutines.Job
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

class RCSearchViewModel(val mLocalRepository: OcrRepository): RecordViewModel(mLocalRepository) {

    private val mutableSearchResults = MutableLiveData<List<RCOcrRecordBean>?>()

    private var ocrTask: Job? = null
    /**
     * Read-only view of mutableSearchResults, so only this class can change the list.
     */
    val searchResults: LiveData<List<RCOcrRecordBean>?> = mutableSearchResults

    fun searchRecord(ocrType: RCOcrType) {
        viewModelScope.launch {
            executeRequest {
                mLocalRepository.listRecordsByType(ocrType)
            }.map {
                // Assigning value directly relies on viewModelScope launching on the main thread.
                mutableSearchResults.value = it
            }
        }
    }

    fun searchRecord(searchKey: String?, parentId: String?) {
        viewModelScope.launch {
            executeRequest {
                // A null key or parent becomes an empty string, so the repository never receives
                // null here.
                mLocalRepository.searchRecords(searchKey.orEmpty(), parentId.orEmpty())
            }.map {
                mutableSearchResults.value = it
            }
        }
    }

}
