package com.teldabex.tibetanlanguage.model.repository.impl

import android.text.TextUtils
import app.ocr.util.downloadTaskFile
import app.ocr.util.uploadImageFile
import app.net.api.OcrUploadApi
import app.net.api.TranslateApi
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import okhttp3.RequestBody
import java.io.File

/**
 * ocrFileService handles uploads and OCR requests, while uploadApi is used here only to download
 * task results.
 */
class OcrRepositoryImpl(
    private val ocrFileService: OcrUploadApi,
    private val uploadApi: TranslateApi,
) {
    // Uploads one part of a multi-file transform task; the argument before the body keeps its default.
    private suspend fun quickTransform2Upload(
        files: List<File>,
        taskTag: String,
        timestamp: String,
        taskToken: String,
        index: Int,
        body: RequestBody
    ) =
        ocrFileService.uploadImageFile(taskTag, timestamp, taskToken, index, files.size, body = body)

    // Fetches the result of a transform task; the optional arguments keep their defaults.
    private suspend fun quickTransform2Download(taskTag: String) =
        uploadApi.downloadTaskFile(taskTag)

    /**
     * Sends an empty OCR type as "ocr". The flag after 2 is 2 only for the camera, import,
     * handwriting, scan, translate and photo-read types, and 0 otherwise. Vertical text is sent as
     * 1, horizontal as 0.
     */
    private suspend fun quickocr(
        ocrtype: RCOcrType,
        isVerticalWords: Boolean,
        langtype: RCLangType,
        isoutfile: Int,
        file: File,
        body: RequestBody
    ) =
        ocrFileService.quickOcr(
            if (TextUtils.isEmpty(ocrtype.getOcr())) "ocr" else ocrtype.getOcr(),
            langtype.value, file.name,
            isoutfile,
            2, if (ocrtype == RCOcrType.CameraWords || ocrtype ==
                RCOcrType.ImportImageOcr || ocrtype == RCOcrType.HandWriteOcr || ocrtype ==
                RCOcrType.CameraScan || ocrtype == RCOcrType.CameraTranslate || ocrtype == RCOcrType.PhotosRead
            ) 2 else 0, if (isVerticalWords) 1 else 0, "none",
            // Only VIP users with a token send it along.
            if (AppPreferences.instance.getUserInfo().isVip && !TextUtils.isEmpty(
                    AppPreferences.instance.getUserInfo().usertoken
                )
            ) {
                AppPreferences.instance.getUserInfo().usertoken
            } else null,
            body
        )
}
