/*
 * Builds a height-measurement OCR record from an image path and its recognized text, saves it
 * through the repository, then publishes it. saveHeightRecord launches in viewModelScope and runs
 * its work inside executeRequest, so if the save call throws, heightRecordLiveData is not updated.
 */
package com.teldabex.tibetanlanguage.ui.fragment.area

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.garsalix.frame.base.BaseViewModel
import kotlinx.coroutines.launch

class AutoMeasureHeightViewModel(
    val mLocalRepository: OcrRepository
) : BaseViewModel() {

    /**
     * Holds the last record stored by saveHeightRecord.
     */
    val heightRecordLiveData = MutableLiveData<RCOcrRecordBean>()
    fun saveHeightRecord(original: String, text: String) {
        viewModelScope.launch {
            executeRequest(true) {
                // The name is a timestamp-based name built from the height type's des value.
                val recordName = LocalHelper.buildTimestampName(RCOcrType.HeightMeasure.des)
                val result = RCOcrResultBean(
                    ocrType = RCOcrType.HeightMeasure,  // 高度测量
                    originalFile = original
                ).apply {
                    textContent = text
                }

                // The record takes its type and image from the single result it holds
                val record = RCOcrRecordBean(
                    recordName = recordName,
                    ocrType = result.ocrType,
                    cover = result.displayImage,
                    status = 1
                ).apply {
                    // This is the same result instance passed to the save call below, so both
                    // refer to one object.
                    ocrResult = mutableListOf(result)
                }

                mLocalRepository.saveRecordWithResults(
                    record = record,
                    toDelete = true,
                    isParentBean = true,
                    *mutableListOf(result).toTypedArray()
                )
                // This runs only after the save returns, so observers see a record that has
                // already been stored.
                heightRecordLiveData.value = record
            }
        }
    }
}
