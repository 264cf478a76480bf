/*
 * Finds an HTML file in the unzip directory of a record's first OCR result and publishes its
 * absolute path to observers, running the scan inside the inherited coroutine and request
 * wrappers.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import java.io.File

class Pdf2HtmlPreviewViewModel(mLocalRepository: OcrRepository) : RecordViewModel(mLocalRepository) {

    private val _htmlPathData = MutableLiveData<String>()
    val htmlPathData: LiveData<String> = _htmlPathData

    /** Publishes the path of the first HTML file in the result's unzip directory. */
    fun getHtmlPath(ocrRecordBean: RCOcrRecordBean) {
        launchCoroutine {
            executeRequest {
                // Nothing is published when the record has no first result or that result has no
                // unzip directory.
                ocrRecordBean.firstResult?.unZipDir?.let { unZipDir ->
                    File(unZipDir).listFiles()?.forEach {
                        if (it.isFile && it.absolutePath.endsWith(RCFileType.HTML.suffix)) {
                            _htmlPathData.value = it.absolutePath
                            // Leaving the request block after the first match means at most one
                            // path is posted per call.
                            return@executeRequest
                        }
                    }
                }
            }
        }
    }
}
