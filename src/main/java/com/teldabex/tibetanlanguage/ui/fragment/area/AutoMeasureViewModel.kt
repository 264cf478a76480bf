/*
 * Stores an automatic area-measure result as a local OCR record and hands it to observers.
 * autoMeasure saves the bitmap as a JPEG, wraps that path, the original path and the text in one
 * result bean, and builds a record around it. It then saves both through the repository and
 * publishes the record.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class AutoMeasureViewModel(
    val mLocalRepository: OcrRepository
) : BaseViewModel() {
    /**
     * Assigned only as the last step of autoMeasure, after the repository save call has returned.
     */
    val recordLiveData: MutableLiveData<RCOcrRecordBean?> = MutableLiveData()

    fun autoMeasure(
        bitmap: Bitmap,
        original: String,
        text: String
    ) {
        viewModelScope.launch {
            executeRequest(true) {
                val ocrType = RCOcrType.AreaMeasureAuto
                // One timestamp-based name serves as both the record name and the JPEG file name.
                val recordName = LocalHelper.buildTimestampName(ocrType.des)
                // Falls back to the original image when the photo could not be saved
                val imagePath = FileUtils.savePhoto(
                    bitmap,
                    true,
                    Bitmap.CompressFormat.JPEG,
                    "$recordName.jpg"
                ) ?: original

                val ocrResult = RCOcrResultBean(
                    ocrType = ocrType,
                    cropFile = imagePath,
                    originalFile = original
                )
                ocrResult.textContent = text
                // The cover comes from the result's displayImage, read after cropFile and
                // textContent are set.
                val record = RCOcrRecordBean(
                    recordName = recordName,
                    ocrType = ocrResult.ocrType,
                    cover = ocrResult.displayImage,
                    status = 1
                ).apply {
                    this.ocrResult = listOf(ocrResult)
                }

                // The record and its single result are saved together; the spread turns the
                // one-item list into the vararg argument.
                mLocalRepository.saveRecordWithResults(
                    record,
                    true,
                    true,
                    *listOf(ocrResult).toTypedArray()
                )
                recordLiveData.value = record
            }
        }
    }
}
