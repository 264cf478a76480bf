package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.net.util.awaitTaskResult

/** Awaits the result of the OCR task. */
internal suspend fun OcrRepositoryImpl.downloadTaskResult(taskTag: String) =
    awaitTaskResult(
        ocrTaskApi    = uploadApi,
        taskTag       = taskTag
    )
