/*
 * Extends RecordViewModel with a public handle on the repository it receives and a LiveData
 * holding a list of OCR records.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class Home2ViewModel(mLocalRepository: OcrRepository) : RecordViewModel(mLocalRepository) {
    val localRepository = mLocalRepository
    val recordsLiveData = MutableLiveData<List<RCOcrRecordBean>>()
}
