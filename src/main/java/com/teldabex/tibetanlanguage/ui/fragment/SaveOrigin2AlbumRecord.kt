/*
 * Saves each result entry's displayImage of a record to the gallery, then shows the save-success
 * toast.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

internal suspend fun saveOrigin2AlbumRecord(record: RCOcrRecordBean?) {
    // A null record returns here, with no save and no toast.
    val data = record ?: return
    val imgPaths = data.ocrResult.map { it.displayImage }
    saveOrigin2AlbumPaths(imgPaths)
    // Runs only after saving returns.
    AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.save_success_format))
}
