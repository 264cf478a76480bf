/*
 * Forwards tasktag to uploadApi's downloadTaskResult and returns its untyped result.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.net.ocr.util.downloadTaskResult

suspend fun OcrRepositoryImpl.downloadPdfTask( tasktag: String): Any =
    uploadApi.downloadTaskResult(tasktag)
