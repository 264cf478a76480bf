/*
 * RCCropFragment only wraps CropViewModel, which holds the OCR repository and a LiveData list of
 * OCR results that observers can watch.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.garsalix.frame.base.BaseViewModel

class RCCropFragment {

    class CropViewModel constructor(localRepository: OcrRepository) : BaseViewModel() {
        val repository = localRepository
        val ocrResults = MutableLiveData<List<RCOcrResultBean>>()
    }
}
