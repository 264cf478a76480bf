package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.network.api.OcrRepository
import app.network.api.OcrService

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

class PdfTransformResultDecryptionViewModel(
    val mLocalRepository: OcrRepository,
    val mOcrRepository: OcrService,
) : RecordViewModel(mLocalRepository) {
    val mutableProgress: MutableLiveData<Int> = MutableLiveData()
    /**
     * progress and status are the same objects as mutableProgress and mutableStatus, typed
     * read-only for observers.
     */
    val progress: LiveData<Int> = mutableProgress

    val mutableStatus: MutableLiveData<Boolean> = MutableLiveData()
    val status: LiveData<Boolean> = mutableStatus

    /** Told when the result's images are in the album. */
    val saveSuccess = MutableLiveData<Boolean>()

    /** The result's page images shared as one file (a zip when there are several). */
    fun shareImages(bean: RCOcrRecordBean, block: (String) -> Unit) {
        launchCoroutine {
            executeRequest(true) {
                LocalHelper.shareFile(bean.ocrResult.map { it.displayImage }, block)
            }
        }
    }
}
