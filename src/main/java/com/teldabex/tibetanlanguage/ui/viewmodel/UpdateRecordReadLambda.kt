/*
 * Saves the record with its results through the repository; no field is changed here.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

suspend fun updateRecordRead(
    localRepository: OcrRepository,
    record: RCOcrRecordBean
) {
    localRepository.saveRecordWithResults(record)
}
