package com.teldabex.tibetanlanguage.model.repository.impl

import android.util.Log
import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.network.api.OcrService
import app.net.base.ext.sendOcrRequest
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import com.teldabex.tibetanlanguage.model.bean.RCUploadparBeanOld
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OcrRepositoryImpl(
    val uploadApi: TranslateApi,
    val fileApi: ChunkUploadApi,
    val ocrApi: OcrRecordDao,
    val downloadApi: PhotoRepairApi
) : BaseRepository(), OcrService {

    override suspend fun pdfToOffice(
        path: String,
        type: RCToPDFFileType,
        inputPath: ArrayList<String>
    ): RCOcrRecordBean {
        val file = File(path)

        //文件大小判断
        if (file.length() > 1024 * 1024 * 50) {
            throw OcrException(20009)
        }

        val chunkFile = fileApi.splitFile(file)
        val uniqueName = FileUtils.getUniqueName(file.name)
        val params = RCUploadparBeanOld(
            sourceFileType = "1",
            targetFileType = type.type,
            outFileName = uniqueName
        )
        //拿到file_id
        val (fileId, uploadId, filee) = uploadApi.uploadPointPar(params.toRequestBody())
        //进行上传 逐个上传分块
        chunkFile.forEachIndexed { index, chunk ->
            val body = chunk.asRequestBody("application/octet-stream".toMediaType())
            callApi {
                fileApi.uploadPdfPart(chunkFile, fileId, filee, uploadId, index, body)
            }
        }
        //调用OCR识别服务并获取结果
        // 轮询识别结果（最多 35 次）
        var retryCount = 1
        val maxRetries = 36
        var ocrResult: RCOcrConvert? = null
        // retryCount runs from 1 to 35, so there are at most 35 requests: the first two wait 1 s
        // and the other 33 wait 2 s, up to 68 s in total.
        while (retryCount < maxRetries) {
            val delayTime = if (retryCount < 3) {
                1000L  // 前 2 次 1 秒
            } else {
                2000L  // 之后每次 2 秒
            }
            try {
                ocrResult =
                    uploadApi.sendOcrRequest(fileId, 0)
            } catch (e: Throwable) {
                Log.e("OcrRepositoryImpl", "quickocrForBigImage: ", e)
            }
            if (ocrResult != null && ocrResult.isSuccess())
                break
            else if (ocrResult != null && ocrResult.code != 20000) {
                throw ApiException(ocrResult.requestUrl, ocrResult.code, ocrResult.message)
            }
            delay(delayTime)
            retryCount++
        }

        val download = callApi {
            uploadApi.downloadConverted(fileId)
        }
        val url = download.downurl
        val url2 = downloadFile(url)
        val fileType = when (type) {
            RCToPDFFileType.Word -> RCFileType.DOC
            RCToPDFFileType.EXCEL -> RCFileType.XLS
            RCToPDFFileType.PPT -> RCFileType.PPT
        }
        // This shadows the type parameter, so fileType must be worked out above first.
        val type = when (type) {
            RCToPDFFileType.Word -> RCOcrType.Pdf2Word
            RCToPDFFileType.EXCEL -> RCOcrType.Pdf2Excel
            RCToPDFFileType.PPT -> RCOcrType.Pdf2PPT
        }
        val record =
            RCOcrRecordBean(
                title = LocalHelper.instance.buildTimestampName(type.des),
                ocrType = type,
                inputPath = inputPath[0],
                status = 1
            )
        val list = arrayListOf<RCOcrResultBean>()
        // Each input path gets its own result, but all results share the same fileId and URLs.
        inputPath.forEach { path ->
            list.add(
                RCOcrResultBean(
                    ocrType = type,
                    fileType = fileType,
                    recordId = record.id,
                    fileId = fileId,
                    originalUrl = url,
                    convertedUrl = url2,
                    inputPath = path,
                    outputPath = path
                )
            )
        }
        record.ocrResult = list
        return record
    }

}
