/*
 * Copies a record's result images into the device gallery and reports completion through saveDone,
 * which the screen can observe.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.utils.ImageUtil
import kotlinx.coroutines.launch
import java.io.File

class PdfTransformResultViewModel(mLocalRepository: OcrRepository) : RecordViewModel(mLocalRepository) {
    private val saveDoneState = MutableLiveData<Boolean>()
    val saveDone: LiveData<Boolean> = saveDoneState
    fun save2Album(ocrRecordBean: RCOcrRecordBean) {
        viewModelScope.launch {
            executeRequest(true) {
                save2AlbumFiles(ocrRecordBean)
            }
        }
    }

    // Saves the unzipped page files if present, otherwise the display images; returns what was saved
    private suspend fun save2AlbumFiles(bean: RCOcrRecordBean): Any? {
        // With no first result nothing is saved and saveDone is never set, so observers get no
        // signal.
        val firstResult = bean.firstResult ?: return null
        if (!TextUtils.isEmpty(firstResult.unZipDir)) {
            // listFiles returns null when the path is not a readable directory, which also ends
            // without a signal; otherwise every entry goes to save2Gallery in one vararg call.
            val files = File(firstResult.unZipDir).listFiles() ?: return null
            val filesPath = files.map { it.absolutePath }
            ImageUtil.save2Gallery(*filesPath.toTypedArray())
            saveDoneState.value = true
            return files
        } else {
            // Taken when unZipDir is null or empty, with one displayImage path per ocrResult
            // entry, so an empty list still sets saveDone to true.
            val filesPath = bean.ocrResult.map { it.displayImage }
            ImageUtil.save2Gallery(*filesPath.toTypedArray())
            saveDoneState.value = true
            return filesPath
        }
    }
}
