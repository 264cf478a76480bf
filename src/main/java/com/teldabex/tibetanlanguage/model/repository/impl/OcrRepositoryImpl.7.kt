package com.teldabex.tibetanlanguage.model.repository.impl

import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrFileDownload
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCUploadPointPar
import com.teldabex.tibetanlanguage.model.bean.RCUploadparBeanOld
import com.teldabex.tibetanlanguage.model.bean.TransformInterfaceDataProvider
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import kotlinx.coroutines.coroutineScope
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

    override suspend fun quickTransform(
        filePath: String,
        password: String?,
        ocrType: RCOcrType,
        fileName: String,
        fromLanguage: String?,
        toLanguage: String?,
        pages: List<Int>?,
        pdfOptions: List<PdfOptions>?,
        progress: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {
        var resultPath = ""
        var extractPath = ""
        val list = ArrayList<RCOcrResultBean>()
        var thumbnailPath = ""
        var taskTag = ""
        var downUrl: String? = null

        // The local conversions are selected by the ordinal of the OCR type
        when (ocrType.ordinal) {
            23 -> {
                val outPath = FileUtils.getDownloadOutPut().absolutePath + File.separator + fileName
                val imagePaths = ArrayList<String>()
                coroutineScope {
                    pdfToImages(filePath, password, outPath, imagePaths, progress, list, ocrType)
                }
            }
            63 -> coroutineScope {
                list.addAll(splitPdfToImages(fileName, filePath, password, ocrType))
            }
            64 -> coroutineScope {
                val (path, thumbnail) = imagesToPdf(pdfOptions, fileName)
                resultPath = path
                thumbnailPath = thumbnail
            }
            65 -> coroutineScope {
                val (path, thumbnail) = extractPdfPages(filePath, password, pages)
                resultPath = path
                thumbnailPath = thumbnail
            }
            66 -> coroutineScope {
                val (path, thumbnail) = decryptPdf(filePath, password, fileName)
                resultPath = path
                thumbnailPath = thumbnail
            }
            else -> {
                val file = File(filePath)
                val chunks = if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                    // Extract the audio track as mp3 before uploading
                    val mp3Path = FileUtils.getRandomFile(FileUtils.getTempOut(), ".mp3").absolutePath
                    // -vn drops the video stream, and only exit status 0 counts as success.
                    val command = arrayOf("ffmpeg", "-i", filePath, "-f", "mp3", "-ab", "128k", "-vn", mp3Path)
                    var success = false
                    coroutineScope {
                        success = RxFFmpegInvoke.getInstance().runCommand(command, null) == 0
                    }
                    if (!success) {
                        // The flag is cleared before throwing so it does not stay set after an
                        // aborted conversion.
                        RecognizeApp.getInstance().isConverting = false
                        throw OcrException(20014)
                    }
                    val mp3File = File(mp3Path)
                    // Audio larger than 200 MB is rejected
                    if (mp3File.length() > 209715200L) {
                        RecognizeApp.getInstance().isConverting = false
                        throw OcrException(20015)
                    }
                    fileApi.splitFile(mp3File)
                } else {
                    fileApi.splitFile(file)
                }

                val uploadBean: RCUploadparBeanOld = TransformInterfaceDataProvider.fixUploadBean(
                    FileUtils.getUniqueName(file.name), password, ocrType, fromLanguage, toLanguage
                )
                val uploadPoint: RCUploadPointPar = uploadApi.getUploadPoint(uploadBean.toRequestBody())
                // The reported progress steps are 10 after the upload point, 50 after the upload,
                // 80 and 90 around the download, and 100 at the end.
                progress?.invoke(10)
                taskTag = uploadPoint.tasktag
                // This relies on the component order of RCUploadPointPar. uploadChunk then takes
                // the token before the URL.
                val (taskId, uploadUrl, uploadToken) = uploadPoint
                // Chunks are sent one at a time in list order. The index and total let each part
                // be placed.
                chunks.forEachIndexed { index, chunk ->
                    val body = chunk.asRequestBody("application/octet-stream".toMediaType())
                    safeApiCall {
                        uploadApi.uploadChunk(taskId, uploadToken, uploadUrl, index, chunks.size, body)
                    }
                }
                progress?.invoke(50)

                var convert: RCOcrConvert? = null
                var attempt = 1
                // The loop ends only on a successful state, on a non-20000 code, or on an
                // exception from the download steps; it has no attempt limit.
                while (true) {
                    // Poll quickly at first, then back off
                    val interval = when (attempt) {
                        in 1 until 5 -> 2000L
                        in 5 until 11 -> 3000L
                        else -> 5000L
                    }
                    // A failed poll is only printed and leaves convert holding the previous
                    // attempt's value, so the checks below re-read that older result.
                    try {
                        convert = uploadApi.getConvertState(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (convert?.isSuccess() == true) {
                        val download: RCOcrFileDownload = safeApiCall { uploadApi.getDownloadUrl(taskId) }
                        progress?.invoke(80)
                        downUrl = download.downurl
                        resultPath = downloadFile(downUrl, fileName)
                        progress?.invoke(90)
                        if (ocrType == RCOcrType.Pdf2Html) {
                            val zipFile = File(resultPath)
                            val parent = zipFile.parent!!
                            // The zip is unpacked into a sibling folder named after it, so
                            // /x/a.zip goes to /x/a.
                            val outDir = File(parent + "/" + FileUtils.getFileNameNoExtension(resultPath))
                            coroutineScope {
                                FileUtils.unzip(zipFile, outDir)
                                extractPath = outDir.absolutePath
                            }
                        } else if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf
                            || ocrType == RCOcrType.Excel2Pdf
                        ) {
                            list.addAll(pdfToResults(ocrType, resultPath, password, fileName))
                        }
                        break
                    }
                    convert?.let {
                        val code = it.code
                        if (code != 20000) {
                            throw ApiException(it.requestUrl, code, it.message)
                        }
                    }
                    attempt++
                    delay(interval)
                }
            }
        }

        // Branches that added no results get one bean that carries the result path, thumbnail,
        // task tag and download URL.
        if (list.isEmpty()) {
            val fileType: RCFileType = TransformInterfaceDataProvider.getFileType(ocrType)
            val bean = RCOcrResultBean(
                ocrType, null, fileType, "", null, null, taskTag, downUrl,
                resultPath, extractPath, false, filePath, thumbnailPath
            )
            // Null languages are skipped so the bean keeps its own values.
            if (fromLanguage != null) {
                bean.fromLanguage = fromLanguage
            }
            if (toLanguage != null) {
                bean.toLanguage = toLanguage
            }
            list.add(bean)
        }
        progress?.invoke(100)
        return list
    }
}
