/*
 * Saves the display image of every result in an OCR record to the gallery, then clears the loading
 * flag.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.ImageUtil

/**
 * Save cropped files to album
 */
suspend fun RecordViewModel.saveCorpFilesToAlbum(ocrRecordBean: RCOcrRecordBean) {
    ImageUtil.save2Gallery(*ocrRecordBean.ocrResult.map { it.displayImage }.toTypedArray())
    isLoading.postValue(false)
}
