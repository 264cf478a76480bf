package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.util.ext.uploadImageFile
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList

/**
 * 处理任务上传
 *
 * @param taskTag          任务标识
 * @param timestamp        时间戳
 * @param taskToken        任务令牌
 * @param fileIndex        文件的索引
 * @param inputTaskRequest 请求体
 */
private suspend fun OcrRepositoryImpl.handlerTaskUpload(
    imageFiles: ArrayList<File>,
    taskTag: String,
    timestamp: String,
    taskToken: String,
    fileIndex: Int,
    inputTaskRequest: RequestBody
): Any? {
    // Only the size of imageFiles is used here, sent as the total count alongside fileIndex; no
    // file is read.
    return ocrFileService.uploadImageFile(
        taskTag,
        timestamp,
        taskToken,
        fileIndex,
        imageFiles.size,
        body = inputTaskRequest
    )
}
