/*
 * Gives the callback one path to share for a record's images: the lone image's own path, or a zip
 * of all of them, reused if already on disk.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.utils.FileUtils

suspend fun shareOriginFile(ocrRecordBean: RCOcrRecordBean, block: ((String) -> Unit)?) {
    val uris = ocrRecordBean.ocrResult.map { it.displayImage }
    if (uris.isEmpty()) return
    if (uris.size == 1) {
        block?.invoke(uris[0])
        return
    }
    val shareFileName = FileUtils.getShareFileName(
        ".zip",
        ocrRecordBean.recordName
    )
    if (FileUtils.isFileExist(shareFileName)) {
        block?.invoke(shareFileName)
        return
    }
    // Several images: pack them into one zip before sharing
    executeIo { shareOriginZip(uris, shareFileName) }
    // The callback runs only if the zip now exists, so a failed zip calls nothing.
    if (FileUtils.isFileExist(shareFileName)) block?.invoke(shareFileName)
}
