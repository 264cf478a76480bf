package com.teldabex.tibetanlanguage.model.repository.impl

import app.settings.OcrRecordDao
import app.net.api.TranslateApi
import app.settings.ChunkUploadApi
import app.net.api.PhotoRepairApi
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.TransformInterfaceDataProvider
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

// Quick transform: picks the input by OCR type, uploads and polls the remote job,
// then collects the results.
class OcrRepositoryImpl(
    private val uploadApi: TranslateApi,
    private val fileApi: ChunkUploadApi,
    private val downloadApi: PhotoRepairApi,
    private val ocrApi: OcrRecordDao,
) : BaseRepository(), OcrService {

    override suspend fun quickTransform2(
        localPath: String,
        downloadPath: String?,
        ocrType: RCOcrType,
        token: String,
        transLang: RCTranLang?,
        tranLangType: RCTranLang?,
        vocrPageSelect: MutableList<Int>?,
        option: MutableList<PdfOptions>?,
        progress: ((Int) -> Unit)?): MutableList<RCOcrResultBean> {
        var outPutPath = ""
        var unzipPath = ""
        val list = mutableListOf<RCOcrResultBean>()
        var convertResult = ""
        var taskTag = ""
        var downUrl: String? = null
        // The branches follow the position of the type within RCOcrType
        when (ocrType.ordinal) {
            // The numbers are ordinals of RCOcrType, so adding or reordering its constants
            // silently sends types into different branches.
            23 -> {
                val savePath = FileUtils.getDownloadOutPut().absolutePath + File.separator + token
                val pagePaths = ArrayList<String>()
                coroutineScope {
                    pagePaths.add(savePath)
                    list.addAll(recognizeDocument(ocrType, localPath, downloadPath, savePath))
                }
            }

            63 -> {
                coroutineScope {
                    list.addAll(recognizeDocument(ocrType, localPath, downloadPath, token))
                }
            }

            64 -> {
                coroutineScope {
                    outPutPath = FileUtils.getDownloadOutPut().absolutePath + File.separator + token
                    // A null option list yields an empty string; otherwise each PdfOptions is
                    // joined by its toString with commas.
                    convertResult = option?.joinToString(",").orEmpty()
                }
            }

            65 -> {
                coroutineScope {
                    outPutPath = downloadPath ?: localPath
                    // Selected pages [1, 3] become "1,3"; null becomes "".
                    convertResult = vocrPageSelect?.joinToString(",").orEmpty()
                }
            }

            66 -> {
                coroutineScope {
                    outPutPath = FileUtils.getDownloadOutPut().absolutePath + File.separator + token
                    convertResult = downloadPath ?: localPath
                }
            }

            else -> {
                val file = File(localPath)
                // 视频转语音特殊处理
                val files = if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                    val newCacheDir = FileUtils.getTempOut()
                    val newFile = FileUtils.getRandomFile(newCacheDir, ".mp3")
                    val outFile = newFile.absolutePath

                    val videoFile = localPath
                    // Drops the video stream (-vn) and writes 128 kbit/s MP3 to a fresh temp file.
                    val command = arrayOf("ffmpeg", "-i", videoFile, "-f", "mp3", "-ab", "128k", "-vn", outFile)
                    var videoToAudio = false
                    coroutineScope {
                        // Any result other than 0 counts as a failed extraction and raises 20014.
                        videoToAudio = RxFFmpegInvoke.getInstance().runCommand(command, null) == 0
                    }
                    if (!videoToAudio) {
                        throw OcrException(20014)
                    }
                    val outFileLength = File(outFile).length()
                    // 200M
                    val max = 200 * 1024 * 1024L
                    // The 200 MiB limit (209,715,200 bytes) applies only to the extracted audio,
                    // not to other inputs.
                    if (outFileLength > max) {
                        throw OcrException(20015)
                    }

                    fileApi.uploadFile(File(outFile))
                } else {
                    fileApi.uploadFile(file)
                }

                val uploadFileName = FileUtils.getUniqueName(file.name)
                val data2 = TransformInterfaceDataProvider.fixUploadBean2(
                    uploadFileName, downloadPath, ocrType, transLang, tranLangType)
                val upToken = uploadApi.uploadFile(data2.toRequestBody())
                progress?.invoke(10)
                taskTag = upToken.tasktag
                // Destructuring follows the declaration order of the token's first three
                // properties, not their names.
                val (taskId, chunkUrl, chunkKey) = upToken
                // Chunks go up one at a time in order, each with its zero-based index and the
                // total count.
                files.forEachIndexed { index, chunk ->
                    val body = chunk.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    apiCall {
                        uploadApi.uploadChunk(taskId, chunkUrl, chunkKey, index, files.size, body)
                    }
                }
                progress?.invoke(50)

                // Poll the conversion state, waiting longer the more attempts were made
                var convert: RCOcrConvert? = null
                var attempt = 1
                while (true) {
                    // Waits are 2 s for attempts 1–4 and 3 s for 5–10 (26 s in total), then 5 s
                    // each with no attempt limit.
                    val delayTime = when (attempt) {
                        in 1..4 -> 2000L
                        in 5..10 -> 3000L
                        else -> 5000L
                    }
                    try {
                        // A thrown query is only logged, so convert keeps the previous response
                        // for the checks below.
                        convert = uploadApi.queryConvert(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (convert?.isSuccess == true) {
                        break
                    }
                    convert?.let {
                        // The loop ends only on success or on a code other than 20000.
                        if (it.code != 20000) {
                            throw ApiException(it.requestUrl, it.code, it.message)
                        }
                    }
                    attempt++
                    delay(delayTime)
                }
                // 获取下载信息
                val downTaskInfo = apiCall { downloadApi.getDownloadInfo(taskId) }
                progress?.invoke(80)
                downUrl = downTaskInfo.downurl
                outPutPath = downloadOcrFile(downUrl, token)
                progress?.invoke(90)
                when (ocrType) {
                    RCOcrType.Pdf2Html -> {
                        val zipFile = File(outPutPath)
                        // The downloaded file must have a parent directory, or this throws.
                        val parent = zipFile.parent!!
                        // This only computes the path: "/a/out.zip" gives "/a/out".
                        val unzipDir = File(parent + "/" + FileUtils.getFileNameNoExtension(outPutPath))
                        coroutineScope {
                            unzipPath = unzipDir.absolutePath
                        }
                    }

                    RCOcrType.Word2Pdf,
                    RCOcrType.Ppt2Pdf,
                    RCOcrType.Excel2Pdf,
                    -> {
                        list.addAll(recognizeDocument(ocrType, outPutPath, downloadPath, token))
                    }

                    else -> {}
                }
            }
        }
        // When nothing was recognized, one summary result is returned; the ordinal branches 64–66
        // leave taskTag empty and downUrl null here.
        if (list.isEmpty()) {
            val fileType = TransformInterfaceDataProvider.getFileType(ocrType)
            val item = RCOcrResultBean(
                ocrType, null, fileType, "", null, null, taskTag, downUrl,
                outPutPath, unzipPath, false, localPath, convertResult)
            if (transLang != null) {
                // valueOf throws if the value is not exactly the name of an RCTranLangType
                // constant.
                item.tranLangType = RCTranLangType.valueOf(transLang.value)
            }
            if (tranLangType != null) {
                item.translateLangType = RCTranLangType.valueOf(tranLangType.value)
            }
            list.add(item)
        }
        progress?.invoke(100)
        return list
    }
}
