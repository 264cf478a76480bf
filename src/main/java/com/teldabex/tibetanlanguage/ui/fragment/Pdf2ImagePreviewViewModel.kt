/*
 * Publishes an OCR record's image paths as LiveData: getImagesList launches on viewModelScope,
 * works through executeRequest, and sets mutableImagesList, which imagesList exposes read-only.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch
import java.io.File

class Pdf2ImagePreviewViewModel(
    mLocalRepository: OcrRepository,
) : RecordViewModel(mLocalRepository) {
    /**
     * Publicly mutable; imagesList is this same object typed as read-only.
     */
    val mutableImagesList = MutableLiveData<List<String>>()
    val imagesList: LiveData<List<String>> = mutableImagesList

    fun getImagesList(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest {
                // Without an unzipped directory, show the images of the OCR results
                if (TextUtils.isEmpty(ocrRecordBean.firstResult?.unZipDir)) {
                    mutableImagesList.value = ocrRecordBean.ocrResult.map { it.displayImage }
                    return@executeRequest
                }
                // Takes every entry of the directory, subdirectories included, in unspecified
                // listFiles order; a missing or unreadable directory gives null, which is posted
                // as is.
                val imageList =
                    File(ocrRecordBean.firstResult?.unZipDir!!).listFiles()?.map { it.absolutePath }
                mutableImagesList.value = imageList
            }
        }
    }
}
