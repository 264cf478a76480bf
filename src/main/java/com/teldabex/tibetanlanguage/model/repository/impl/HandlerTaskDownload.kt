/*
 * Fetches a task's file by tag through uploadApi.downloadTaskFile, returning its untyped result.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.util.ext.downloadTaskFile

private suspend fun OcrRepositoryImpl.handlerTaskDownload(taskTag: String): Any? {
    return uploadApi.downloadTaskFile(taskTag)
}
