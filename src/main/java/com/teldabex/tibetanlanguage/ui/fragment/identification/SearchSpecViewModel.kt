/*
 * Holds the spec list for the search screen. loadSpecs copies each tab's sizes from the network
 * API into the local repository and then publishes everything stored, while searchByKey only
 * queries local storage. Both replace the whole list through mutableSpecs, which is exposed
 * read-only as specs.
 */
package com.teldabex.tibetanlanguage.ui.fragment.identification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.FileApi
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.SpecInfo
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import kotlinx.coroutines.launch

class SearchSpecViewModel(private val localRepository: OcrRepository, private val idPhotoRepo: FileApi) : BaseViewModel() {
    private val mutableSpecs = MutableLiveData<List<SpecInfo>>()
    val specs: LiveData<List<SpecInfo>> = mutableSpecs

    /** Stores the server's sizes of each tab (1-4), then loads every stored size into specs (the size list page). */
    fun loadSpecs() {
        viewModelScope.launch {
            executeRequest(false, ToastType.NONE) {
                // The tabs are fetched one after another, and the spread turns each fetched list
                // into saveSpecs varargs; the list is posted only after all four saves.
                for (tab in 1..4) localRepository.saveSpecs(*idPhotoRepo.fetchSpec(tab).data.toTypedArray())
                mutableSpecs.postValue(localRepository.loadSpecs())
            }
        }
    }

    fun searchByKey(key: String) {
        viewModelScope.launch {
            executeRequest(false, ToastType.NONE) {
                // The matching list replaces the previous value outright, so the fragment shows
                // exactly these results.
                mutableSpecs.postValue(localRepository.loadSpecsByName(key))
            }
        }
    }
}
