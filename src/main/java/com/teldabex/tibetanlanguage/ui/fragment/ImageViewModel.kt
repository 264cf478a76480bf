/*
 * Queries the OCR service for images matching q and publishes their webformat URLs through
 * imageUrls.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.MutableLiveData
import app.network.api.OcrService
import com.garsalix.frame.base.BaseViewModel

class ImageViewModel(private val mOcrRepository: OcrService) : BaseViewModel() {

    val imageUrls = MutableLiveData<List<String>>()

    fun queryImageList(q:String) {
        launchCoroutine {
            executeRequest {
                // A null response becomes an empty list, and entries with a null webformatURL are
                // dropped before mapping.
                val list = mOcrRepository.queryImageList(q).orEmpty()
                    .filter { it.webformatURL != null }
                    .map { it.webformatURL ?: "" }

                imageUrls.value = list
            }
        }
    }
}
