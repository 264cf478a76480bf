/*
 * Runs the repository operation matching the result's OCR type on a coroutine, with loading2 set
 * while it runs; zoom results go to resultData, and all other types are saved as a one-page record
 * published through recordData.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper

fun CropOneViewModel.oldPhotoRepair(ocrResultBean: RCOcrResultBean) = launch {
    executeRequest(false) {
        loading2.value = true
        // Types not listed here skip the repository call but still reach the record-saving branch
        // below.
        when (ocrResultBean.ocrType) {
            RCOcrType.FuzzyFaceRepair -> ocrRepository.fuzzyFaceRepair(ocrResultBean)
            RCOcrType.PaintBlackAndWhitePhoto -> ocrRepository.paintBWPhoto(ocrResultBean)
            RCOcrType.OldPhotoRepair -> ocrRepository.oldPhotoRepair(ocrResultBean)
            RCOcrType.PhotoZoomPro -> ocrRepository.saveEnlargedCropFile(ocrResultBean)
            else -> null
        }
        if (ocrResultBean.ocrType == RCOcrType.PhotoZoomPro) {
            resultData.value = ocrResultBean
        } else {
            // The record is named from a timestamp plus the type's des text.
            val recordBean = RCOcrRecordBean(
                LocalHelper.buildTimestampName(ocrResultBean.ocrType.des),
                ocrResultBean.ocrType,
                croppedImage = ocrResultBean.displayImage,
                pageCount = 1
            )
            localRepository.saveRecordWithResults(
                recordBean,
                true,
                true,
                *listOf(ocrResultBean).toTypedArray()
            )
            recordData.value = recordBean
        }
        loading2.value = false
    }.onError {
        loading2.value = false
    }
}
