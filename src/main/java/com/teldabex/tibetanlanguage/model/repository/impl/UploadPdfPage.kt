/*
 * Forwards the task identifiers, index and body to ocrFileService.uploadImageFile; only the size
 * of files is passed, so the File objects in the list are never read here.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.util.ext.uploadImageFile
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

suspend fun OcrRepositoryImpl.uploadPdfPage(
     files: ArrayList<File>,
     tasktag: String,
     timestamp: String,
     tasktoken: String,
     index: Int,
     body: RequestBody
): Any {
    // the sixth parameter keeps its default value
    return ocrFileService.uploadImageFile(tasktag, timestamp, tasktoken, index, files.size, body = body)
}
