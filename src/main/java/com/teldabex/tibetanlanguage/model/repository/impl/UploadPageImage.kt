package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.util.ext.uploadImageFile
import java.io.File
import okhttp3.RequestBody

/** Wrapper that calls uploadImageFile with the repository's file service. */
internal suspend fun OcrRepositoryImpl.uploadPageImage(
    files: List<File>,
    taskTag: String,
    timestamp: String,
    taskToken: String,
    index: Int,
    body: RequestBody
) =
    ocrFileService.uploadImageFile(taskTag, timestamp, taskToken, index, files.size, body = body)
