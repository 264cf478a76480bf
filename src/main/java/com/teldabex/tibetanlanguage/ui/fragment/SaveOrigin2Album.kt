/*
 * Saves a record's original images to the album through the view model's request runner, with
 * loading shown and ToastType.NONE.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.garsalix.frame.base.ToastType

internal suspend fun OCRResultViewModel.saveOrigin2Album(record: RCOcrRecordBean?) {
    executeRequest(showLoading = true, toast = ToastType.NONE) { saveOrigin2AlbumRecord(record) }
}
