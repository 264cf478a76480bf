package com.teldabex.tibetanlanguage.model.repository.impl

import android.text.TextUtils
import android.util.Log
import app.ocr.util.executeIo
import app.core.util.ext.fileToRequestBody
import app.core.util.ext.toRequestBody
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.net.api.PhotoRepairApi
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder

class OcrRepositoryImpl(
    private val fileApi: ChunkUploadApi,
    private val ocrApi: OcrRecordDao,
    private val downloadApi: PhotoRepairApi
) : OcrService, BaseRepository() {

    // Splits the image into chunks and uploads them, then starts a super-resolution
    // task, polls it and stores the resulting download file in the bean.
    override suspend fun enlargedPhoto(scale: Int, bean: RCOcrResultBean) {
        val file = File(bean.displayImage)
        val fileChunks = fileApi.splitFile(file)
        val fileExtension = FileUtils.getExtension(file.absolutePath)
        val md5 = executeIo { computeMd5(file) }
        if (TextUtils.isEmpty(md5)) {
            throw OcrException(20012)
        }
        // Chunk size in bytes reported to the server (1 MiB)
        val fileChunkSize: Int = 1048576
        var url: String? = ""
        fileChunks.forEachIndexed { index, filePart ->
            val totalChunks = fileChunks.size
            val params = HashMap<String, RequestBody?>()
            // The non-null assertion holds because the isEmpty check above rejects a null or empty
            // MD5.
            params["filemd5"] = md5!!.toRequestBody()
            params["chunksize"] = fileChunkSize.toString().toRequestBody()
            params["chunkcount"] = totalChunks.toString().toRequestBody()
            // The index is zero-based; three chunks go out as 0, 1 and 2, each with chunkcount 3.
            params["chunkindex"] = index.toString().toRequestBody()
            params["chunkext"] = fileExtension.toRequestBody()
            // If encoding throws, the raw part name is sent instead of failing the upload.
            val chunkName = try {
                URLEncoder.encode(filePart.name, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                filePart.name
            }
            val body = MultipartBody.Part.createFormData("file", chunkName, filePart.fileToRequestBody())
            val file = downloadApi.uploadChunkImage(params, body)
            // Only a successful response with done == 1 sets url, and a later one overwrites an
            // earlier one, so the URL kept comes from the last chunk that reported completion.
            if (file.isSuccess && file.done == 1) {
                url = file.url
            }
            Log.d("OcrRepositoryImpl", "enlargedPhoto() called with: index = $index, file = $file")
        }
        // If no chunk reported completion, url is still empty and the whole operation fails.
        if (TextUtils.isEmpty(url)) {
            throw OcrException(20012)
        }
        val superResTaskId = downloadApi.superResolution(scale, url).task_id
        val pollResult = pollPhotoRepairTaskState(90, 2500L, superResTaskId)
        // A null poll result and a failed one both end in the same exception.
        if (pollResult?.isSuccess == true) {
            val videoUrl = pollResult.video_url
            val downloadFile = downloadVideo(videoUrl)
            bean.downloadFile = downloadFile
        } else {
            throw OcrException(20012)
        }
    }
}
