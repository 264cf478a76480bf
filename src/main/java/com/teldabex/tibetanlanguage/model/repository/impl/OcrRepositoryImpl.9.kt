package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import app.settings.ChunkUploadApi
import app.ocr.data.source.local.FileService
import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCUploadparBeanOld
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OcrRepositoryImpl(
   private val uploadApi: TranslateApi,
   private val fileService: FileService,
   private val fileApi: ChunkUploadApi,
    private val downloadApi: PhotoRepairApi,
) : BaseRepository(), OcrService{

    //老照片修复
    override suspend fun oldPhotoRepair(bean: RCOcrResultBean) {
        val bitmap = loadBitmap(bean)
        //兼容低像素处理
        if (bitmap.width <= 32 || bitmap.height <= 32) {
            throw OcrException(20021)
        }
        // Fits the image within 2048×2048, and a null result fails with 20011.
        val compBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)
            ?: throw OcrException(20011)
        val f = fileService.recognizeBitmap(compBitmap)
        bean.cropFile = f.absolutePath

        val fileName = FileUtils.getFileName(bean.cropFile)

        val response = executeRequest { downloadApi.oldPhotoRepairCall(fileName, bean.cropFile) }

        val pollTaskState = pollPhotoRepairTaskState(90, 2500, response.task_id)
        if (pollTaskState == null || !pollTaskState.isSuccess()) {
            throw OcrException(20012)
        }
        bean.downloadFile = downloadFile(pollTaskState.video_url)
    }

    /**
     * 分片上传文件，轮询转换结果后下载
     */
    private suspend fun handlerTask(filePath: String, uploadPar: RCUploadparBeanOld): String {
        val file = File(filePath)
        //文件拆分
        val chunkArr = fileService.splitFile(file)
        val (fileKey, uploadId, uploadToken) = uploadApi.uploadPointPar(uploadPar.toRequestBody())
        //上传任务
        chunkArr.forEachIndexed { index, chunk ->
            val body = chunk.asRequestBody("application/octet-stream".toMediaType())
            // Chunks upload one at a time in index order, each finishing before the next starts.
            executeRequest {
                sendUpTask(chunkArr, fileKey, uploadToken, uploadId, index, body)
            }
        }
        var transConvert: RCOcrConvert? = null
        var waitTimes = 1
        // Polls with no attempt limit and leaves only on success or on a code other than 20000.
        // Waits are 2 s for polls 1–4, 3 s for 5–10, then 5 s, so the first ten polls wait 8 + 18
        // = 26 s.
        while (true) {
            // 按轮询次数递增等待时间
            val delayMillis = when (waitTimes) {
                in 1..4 -> 2000L
                in 5..10 -> 3000L
                else -> 5000L
            }
            // A thrown request is only logged, and transConvert keeps the previous poll's value.
            try {
                transConvert = uploadApi.sendOcrRequest(fileKey, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (transConvert?.isSuccess() == true) {
                val download = executeRequest { uploadApi.fileDownload(fileKey) }
                return downloadFile(download.downurl)
            }
            if (transConvert != null) {
                val code = transConvert.code
                // 20000 counts as still converting, and any other code ends the task.
                if (code != 20000) {
                    throw ApiException(transConvert.requestUrl, code, transConvert.message)
                }
            }
            waitTimes++
            delay(delayMillis)
        }
    }

}
