/*
 * Passes the original images of a record to a share callback. A single image path is passed
 * directly. Several images are first zipped into the temp output folder, and the zip path is
 * passed only if zipping succeeds. A null record does nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import androidx.lifecycle.viewModelScope
import app.util.ZipUtils
import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.frame.base.ToastType
import kotlinx.coroutines.launch

fun OCRResultViewModel.shareOrigin(
    record: RCOcrRecordBean?,
    block: (String) -> Unit
) {
    viewModelScope.launch {
        executeRequest(true, ToastType.NONE) {
            record?.let {
                /**
                 * Entries whose displayImage is null are dropped, so the size check counts only
                 * usable paths.
                 */
                val list = record.ocrResult.map { it.displayImage }.filterNotNull()
                when {
                    list.size == 1 -> {
                        block(list[0])
                    }

                    else -> {
                        //多张原图打包成zip后再分享
                        val zipFilePath = "${FileUtils.tempOut}/${record.recordName}_原图.zip"
                        var success = false
                        executeIo {
                            success = ZipUtils.zipFiles(list, zipFilePath)
                        }
                        if (success) block(zipFilePath)
                    }
                }
            }
        }
    }
}
