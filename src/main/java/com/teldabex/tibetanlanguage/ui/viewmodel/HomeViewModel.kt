/*
 * Base view model holding the repository and two LiveData holders, one for a record list and one
 * for a single record.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.garsalix.frame.base.BaseViewModel

class HomeViewModel(mLocalRepository: OcrRepository) : BaseViewModel() {
    /**
     * Declared var, so the repository can be replaced after construction.
     */
    var localRepository = mLocalRepository
    val recordsLiveData = MutableLiveData<List<RCOcrRecordBean>>()
    val recordLiveData = MutableLiveData<RCOcrRecordBean>()
}
