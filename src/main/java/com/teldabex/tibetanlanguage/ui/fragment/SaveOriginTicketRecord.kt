/*
 * Saves a record's a4Image to the gallery, then shows the save-success toast; a null record does
 * nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal suspend fun saveOriginTicketRecord(record: RCOcrRecordBean?) {
    val data = record ?: return
    saveOriginTicketImage(data)
    // Reached only once saveOriginTicketImage returns, so a thrown error skips the toast.
    AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.save_success_format))
}
