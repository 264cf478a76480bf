/*
 * Implements the OcrService operations on top of several network APIs and local image and PDF
 * helpers: camera OCR, document conversion, text translation and correction, and photo repair,
 * colouring and enlargement. Several server tasks share one path. The file is split into chunks
 * and uploadPointPar issues a task tag with upload values. Each chunk is uploaded in order, then
 * sendOcrRequest is polled until success, a code other than 20000, or an attempt limit. Finally
 * the download address is fetched and the file is saved through downloadOcrFile. Photo operations
 * first build an edited bitmap with handleCorpOptions, save it as the bean's cropFile, upload it,
 * and write the local result into downloadFile. Results come back either by changing the
 * RCOcrResultBean passed in or as new beans and lists.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import app.media.image.ImageCompressor
import app.net.api.OcrUploadApi
import app.net.api.PhotoRepairApi
import app.net.api.ServerTimeApi
import app.net.api.TranslateApi
import app.network.api.OcrService
import app.ocr.util.ext.downloadTaskFile
import app.ocr.util.ext.executeIo
import app.ocr.util.ext.fileToRequestBody
import app.ocr.util.ext.sendOcrRequest
import app.ocr.util.ext.toRequestBody
import app.ocr.util.ext.uploadImageFile
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.util.ZipUtils
import com.garsalix.frame.exception.AppException
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.PhotoRepairTaskResponse
import com.teldabex.tibetanlanguage.model.bean.PixabayImage
import com.teldabex.tibetanlanguage.model.bean.RCAddTransTaskResponse
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCFileInfoBean
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCMergeWordBody
import com.teldabex.tibetanlanguage.model.bean.RCOcrBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrFileDownload
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCToPDFFileType
import com.teldabex.tibetanlanguage.model.bean.RCTranLang
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.RCUploadPointPar
import com.teldabex.tibetanlanguage.model.bean.RCUploadparBeanOld
import com.teldabex.tibetanlanguage.model.bean.TransformInterfaceDataProvider
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.teldabex.tibetanlanguage.model.ex.CorrectionException
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 图像相关：OCR、转换、翻译与照片修复的数据仓库
 */
class OcrRepositoryImpl(
    val ocrFileService: OcrUploadApi,
    val uploadApi: TranslateApi,
    val fileApi: ChunkUploadApi,
    val ocrApi: OcrRecordDao,
    val downloadApi: PhotoRepairApi,
    timeService: ServerTimeApi
) : BaseRepository(timeService), OcrService {
    /**
     * 长文本ocr 上传图片
     */
    private suspend fun longQuickocrUpload(
        files: ArrayList<File>,
        tasktag: String,
        timestamp: String,
        tasktoken: String,
        index: Int,
        body: RequestBody
    ) = ocrFileService.uploadImageFile(tasktag, timestamp, tasktoken, index, files.size, body = body)

    /**
     * 长文本Ocr 下载识别结果
     */
    private suspend fun longQuickocrDownload(tasktag: String) =
        uploadApi.downloadTaskFile(tasktag)

    /**
     * 下载包含行信息的图片
     */
    private suspend fun mergeWordDownload(response: RCAddTransTaskResponse) =
        uploadApi.downloadTaskFile(response.tasktag)

    /**
     * 老照片上色
     */
    private suspend fun oldPhotoRepairResponse(
        imageName: String,
        ocrResultBean: RCOcrResultBean
    ) = downloadApi.uploadColourRepairAsync(imageName, File(ocrResultBean.cropFile).asRequestBody())

    /**
     * 黑白照片上色前压缩图片
     * @param f 原始图片文件
     */
    private fun paintBWPhoto(f: File, ocrResultBean: RCOcrResultBean) {

        // The compressed copy goes to a fresh photo path, which becomes the bean's cropFile once
        // the original has been removed.
        val photFileName = FileUtils.getPhotoFileName()

        // 压缩为指定大小（5MB）
        val success =
            ImageCompressor.compress(
                f.absolutePath,
                5242880L,
                photFileName
            )

        // A failed compression stops with 20011 before f is deleted, so the bean still points at
        // the uncompressed file when the caller sees the exception.
        if (!success) {
            // 压缩失败，抛出异常
            throw OcrException(20011)
        }

        // 删除应用创建的原图
        FileUtils.deleteFileIfCreateByApp(f.absolutePath)

        // Without this assignment cropFile would still name the original path, which
        // deleteFileIfCreateByApp may just have removed.
        ocrResultBean.cropFile = photFileName
    }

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
     * Builds the single-request OCR call. A blank ocrtype.ocr falls back to "ocr". The sixth
     * argument is 2 for the six listed camera, import, handwriting, scan, translate and read types
     * and 0 for all others. Vertical text is sent as 1 or 0. For example, CameraWords with
     * isVerticalWords true sends 2 and 1, while Image2Word with false sends 0 and 0.
     * ocrResultCameraScan passes its file-type code as isoutfile.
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
            if (TextUtils.isEmpty(ocrtype.ocr)) "ocr" else ocrtype.ocr,
            langtype.value, file.name,
            isoutfile,
            2, if (ocrtype == RCOcrType.CameraWords || ocrtype ==
                RCOcrType.ImportImageOcr || ocrtype == RCOcrType.HandWriteOcr || ocrtype ==
                RCOcrType.CameraScan || ocrtype == RCOcrType.CameraTranslate || ocrtype == RCOcrType.PhotosRead
            ) 2 else 0, if (isVerticalWords) 1 else 0, "none",
            // Only VIP users with a token send it along.
            if (AppPreferences.user.isVip && !TextUtils.isEmpty(
                    AppPreferences.user.usertoken
                )
            ) {
                AppPreferences.user.usertoken
            } else null,
            body
        )

    override suspend fun translateText(path: String, outputExtension: String): String? {
        // Converts the image at path through the chunked server task and returns the local path of
        // the downloaded result. The size limit is 50 × 1024 × 1024 bytes and is checked before
        // anything is uploaded.
        val file = File(path)
        // Files larger than 50 MB are rejected
        if (file.length() > 52428800L) {
            throw OcrException(20009)
        }
        // The upload name is made unique from the file's own name. Task type, file version and
        // output extension travel in the same parameter bean that handlerTask sends to
        // uploadPointPar.
        val uniqueName = FileUtils.getUniqueName(file.name)
        val old = RCUploadparBeanOld(filename = uniqueName)
        old.tasktype = "img2jpg"
        old.fileversion = "hdim"
        old.outputfileextension = outputExtension
        // handlerTask returns the saved path only after a successful poll; it is empty if the
        // reply has no address. A code other than 20000, or 35 polls without success, raise
        // exceptions instead.
        return handlerTask(path, old)
    }
    override suspend fun queryImageList(keyword: String): List<PixabayImage>? {
        var list: List<PixabayImage>?
        try {
            // The search sends the keyword with fixed language, image-type and count arguments.
            // Any exception is printed, logged and turned into an empty list, so a failed request
            // does not surface as an exception.
            list = uploadApi.searchPixabayImages(
                "https://pixabay.com/api/", "YOUR_PIXABAY_API_KEY",
                "zh", "photo", 4, keyword
            ).hits
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("OcrRepositoryImpl", "queryImageList: ", e)
            list = emptyList()
        }
        return list
    }
    override suspend fun pdf2ImagePreview(
        type: RCOcrType, path: String, option: String?, fileName: String,
        onProgress: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {
        // Page images go to a folder named fileName under the download output. A null option is
        // passed on as an empty string.
        val outPath = FileUtils.getDownloadOutPut().absolutePath + File.separator + fileName
        val images = arrayListOf<String>()
        // The list is read only after executeIo returns, so every path renderPdfToImages added to
        // images is mapped, and each entry's position becomes its isOpen value.
        executeIo { renderPdfToImages(path, option ?: "", outPath, images, onProgress) }
        // Each rendered image becomes one result in render order. Index 0 gets sortIndex 0, and so
        // on. All results share the source PDF as originalFile and the CHN_ENG language.
        return images.mapIndexed { index, it ->
            RCOcrResultBean(
                ocrType = type,
                langType = RCLangType.CHN_ENG,
                originalFile = path,
                cropFile = it,
                sortIndex = index,
            )
        }
    }
    override suspend fun fuzzyFaceRepair(bean: RCOcrResultBean) {
        // The bitmap carries the bean's filter, rotation and crop. Either side under 32 px fails
        // with 20011: 31×500 is rejected, 32×32 passes.
        var bitmap = handleCorpOptions(bean)
        if (bitmap.width < 32 || bitmap.height < 32) {
            throw OcrException(20011)
        }
        // Scaling keeps the image within 2048×2048, and a null result also fails with 20011.
        bitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)
            ?: throw OcrException(20011)
        // cropFile now names the saved, edited image. Its file name is what the server receives
        // along with the upload.
        var file: File = fileApi.saveImageToFile(bitmap)
        bean.cropFile = file.absolutePath
        // Files over 3 × 1024 × 1024 = 3145728 bytes get extra processing inside executeIo before
        // the upload.
        if (file.length() > 3 * 1024 * 1024) {
            executeIo { fuzzyFaceRepair(file, bean) }
        }
        val fileName = FileUtils.getFileName(bean.cropFile!!)
        // The request body is read from displayImage, while the name sent with it comes from
        // cropFile.
        val response = downloadApi.clearPhoto(fileName, File(bean.displayImage).asRequestBody())
        // An empty image ends the operation quietly: the server's message is shown, no exception
        // is raised, and downloadFile is left unchanged.
        if (TextUtils.isEmpty(response.image)) {
            AppContextHolder.showMessage(response.message)
            return
        }
        // The repaired image arrives as Base64. It is decoded into a bitmap and saved, so
        // downloadFile points at a local file rather than a remote address.
        val photoBitmap = BitmapUtils.getBitmapFromBase64(response.image)
        file = fileApi.saveImageToFile(photoBitmap)

        bean.downloadFile = file.absolutePath
    }

    // Splits the image into chunks and uploads them, then starts a super-resolution
    // task, polls it and stores the resulting download file in the bean.
    override suspend fun enlargedPhoto(scale: Int, bean: RCOcrResultBean) {
        val file = File(bean.displayImage)
        val fileChunks = fileApi.splitFile(file)
        val fileExtension = FileUtils.getExtension(file.absolutePath)
        // The MD5 of the whole file identifies every chunk of the upload. An empty digest fails
        // with 20012 before anything is sent.
        val md5 = executeIo { enlargedPhotoMd5(file) }
        if (TextUtils.isEmpty(md5)) {
            throw OcrException(20012)
        }
        // Chunk size in bytes reported to the server (1 MiB)
        val fileChunkSize: Int = 1048576
        var url: String? = ""
        // Chunks are sent one after another. Each carries the same md5, chunk size and count plus
        // its own zero-based index: for 3 chunks the indexes are 0, 1 and 2, and chunkcount is 3.
        fileChunks.forEachIndexed { index, filePart ->
            val totalChunks = fileChunks.size
            val params = HashMap<String, RequestBody>()
            params["filemd5"] = md5!!.toRequestBody()
            params["chunksize"] = fileChunkSize.toString().toRequestBody()
            params["chunkcount"] = totalChunks.toString().toRequestBody()
            params["chunkindex"] = index.toString().toRequestBody()
            params["chunkext"] = fileExtension.toRequestBody()
            // A chunk name that cannot be URL-encoded is sent unchanged, and the exception is only
            // printed.
            val chunkName = try {
                URLEncoder.encode(filePart.name, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                filePart.name
            }
            val body = MultipartBody.Part.createFormData("file", chunkName, filePart.fileToRequestBody())
            val file = downloadApi.uploadChunkImage(params, body)
            // url is kept only from a reply reporting success and done == 1. If no chunk reply
            // does, the check after the loop stops with 20012.
            if (file.isSuccess && file.done == 1) {
                url = file.url
            }
            Log.d("OcrRepositoryImpl", "enlargedPhoto() called with: index = $index, file = $file")
        }
        if (TextUtils.isEmpty(url)) {
            throw OcrException(20012)
        }
        // The scale and the url of the assembled upload start the server task, and its id drives
        // the poll that follows.
        val superResTaskId = downloadApi.superResolution(scale, url!!).task_id
        // Up to 90 polls 2.5 s apart, about 225 s at most. A code other than 100602 throws inside
        // the poll, and a null or unsuccessful result throws 20012 below.
        val pollResult = pollPhotoRepairTaskState(90, 2500L, superResTaskId)
        if (pollResult?.isSuccess == true) {
            val videoUrl = pollResult.video_url
            // The result address is saved with the default empty file name, and downloadFile gets
            // the local path.
            val downloadFile = downloadOcrFile(videoUrl)
            bean.downloadFile = downloadFile
        } else {
            throw OcrException(20012)
        }
    }

    // Long-image quick OCR: splits the cropped file into chunks, uploads them, polls for the
    // recognition result and then returns either the text or the download address of the output.
    override suspend fun longQuickocr(bean: RCOcrResultBean): RCOcrBean {
        val type: RCOcrType = bean.ocrType
        // longPicture is set before any other step, so it stays true even if a later upload or
        // poll throws.
        bean.longPicture = true
        // Excel and Word conversions ask for an output file. Every other type yields plain text,
        // which is read straight from the poll reply instead of being downloaded.
        val fileType = when (type) {
            RCOcrType.Image2Excel -> RCFileType.XLS
            RCOcrType.Image2Word -> RCFileType.DOCX
            else -> RCFileType.TXT
        }
        val photoFile = File(bean.cropFile)
        val list = fileApi.splitFile(photoFile)
        // Handwriting uses its own group. The unique raw name and wanted suffix go to
        // uploadPointPar, whose reply supplies the tag, timestamp and token sent with every chunk.
        val group = if (type == RCOcrType.HandWriteOcr) "ocrhand" else "ocr"
        val reqPar = RCUploadparBeanOld(
            group = group, rawfilename = FileUtils.getUniqueName(photoFile.name),
            outtransform = fileType.suffix
        )
        val (tasktag, path, chunkName) = uploadApi.uploadPointPar(reqPar.toRequestBody())

        // Chunks go up in order, each wrapped in apiCall, with its index and the total count taken
        // from list.size.
        list.forEachIndexed { index, file ->
            val chunkType = "application/octet-stream"
            val requestBody = file.asRequestBody(chunkType.toMediaTypeOrNull())
            apiCall { longQuickocrUpload(list, tasktag, path, chunkName, index, requestBody) }
        }
        // ocrBean keeps the last reply received, and a poll that throws leaves it unchanged.
        var ocrBean: RCOcrConvert? = null
        var doubleWait = 1000L
        // 35 polls in all. The wait is 1 s after each of the first two and 2 s after the rest, up
        // to 2 + 33 × 2 = 68 s of waiting.
        for (index in 1..35) {
            if (index < 3) {
                doubleWait = 1000L
            } else {
                doubleWait = 2000L
            }
            try {
                ocrBean = uploadApi.sendOcrRequest(tasktag, 1)
            } catch (e: Throwable) {
                Log.e("OcrRepositoryImpl", "quickocrForBigImage: ", e)
            }
            if (ocrBean?.isSuccess == true) {
                break
            }
            delay(doubleWait)
        }
        val ocrRet = RCOcrBean()
        // Text results come from the reply's txtcontent, with null becoming "". File results, or
        // no reply at all, go through a separate download request for the address.
        if (fileType == RCFileType.TXT && ocrBean != null) {
            ocrRet.tasktag = tasktag
            ocrRet.txtcontent = ocrBean.txtcontent ?: ""
        } else {
            val bean = apiCall { longQuickocrDownload(tasktag) }
            ocrRet.tasktag = tasktag
            ocrRet.downurl = bean.downurl
        }
        return ocrRet
    }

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
        // These locals feed the single summary result built at the end when no page results were
        // added.
        var outPutPath = ""
        var unzipPath = ""
        val list = mutableListOf<RCOcrResultBean>()
        var convertResult = ""
        var taskTag = ""
        var downUrl: String? = null
        // The branches follow the position of the type within RCOcrType
        when (ocrType.ordinal) {
            // This branch and 63 render PDF pages locally into results. Here the pages go into a
            // folder named token under the download output.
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

            // Branches 64 to 66 contact no server; they only record an output path and a string
            // for the summary result. Here the PDF options are joined with commas, and a null list
            // gives "".
            64 -> {
                coroutineScope {
                    outPutPath = FileUtils.getDownloadOutPut().absolutePath + File.separator + token
                    convertResult = option?.joinToString(",").orEmpty()
                }
            }

            // outPutPath is the download path when given, otherwise the local one. The selected
            // page numbers are joined, so [1, 3, 5] becomes "1,3,5".
            65 -> {
                coroutineScope {
                    outPutPath = downloadPath ?: localPath
                    convertResult = vocrPageSelect?.joinToString(",").orEmpty()
                }
            }

            // In this branch convertResult holds a source path rather than a joined list.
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
                    val newCacheDir = FileUtils.tempOut
                    val newFile = FileUtils.getRandomFile(newCacheDir, ".mp3")
                    val outFile = newFile.absolutePath

                    val videoFile = localPath
                    val command = arrayOf("ffmpeg", "-i", videoFile, "-f", "mp3", "-ab", "128k", "-vn", outFile)
                    var videoToAudio = false
                    coroutineScope {
                        // A return value other than 0 from runCommand counts as failure and raises
                        // 20014.
                        videoToAudio = RxFFmpegInvoke.getInstance().runCommand(command, null) == 0
                    }
                    if (!videoToAudio) {
                        throw OcrException(20014)
                    }
                    // The extracted audio may be at most 200 × 1024 × 1024 = 209715200 bytes;
                    // anything larger fails with 20015.
                    val outFileLength = File(outFile).length()
                    // 200M
                    val max = 200 * 1024 * 1024L
                    if (outFileLength > max) {
                        throw OcrException(20015)
                    }

                    fileApi.splitFile(File(outFile))
                } else {
                    fileApi.splitFile(file)
                }

                // The unique upload name comes from the original file, even when the mp3 is what
                // gets uploaded.
                val uploadFileName = FileUtils.getUniqueName(file.name)
                val data2 = TransformInterfaceDataProvider.fixUploadBean2(
                    uploadFileName, downloadPath, ocrType, transLang, tranLangType)
                // The reply's first three components are the task id, chunk URL and chunk key
                // passed with every chunk. Progress reports 10 once the parameters arrive and 50
                // after all chunks.
                val upToken = uploadApi.uploadPointPar(data2.toRequestBody())
                progress?.invoke(10)
                taskTag = upToken.tasktag
                val (taskId, chunkUrl, chunkKey) = upToken
                files.forEachIndexed { index, chunk ->
                    val body = chunk.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                    apiCall {
                        quickTransform2Upload(files, taskId, chunkUrl, chunkKey, index, body)
                    }
                }
                progress?.invoke(50)

                // Poll the conversion state, waiting longer the more attempts were made
                var convert: RCOcrConvert? = null
                var attempt = 1
                while (attempt <= 35) {
                    // Waits are 2 s for attempts 1–4 and 3 s for 5–10 (26 s in total), then 5 s
                    // each, up to 35 attempts.
                    val delayTime = when (attempt) {
                        in 1..4 -> 2000L
                        in 5..10 -> 3000L
                        else -> 5000L
                    }
                    try {
                        // Type 0 is passed to the state query here, while longQuickocr passes 1. A
                        // thrown query leaves convert at its previous value.
                        convert = uploadApi.sendOcrRequest(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    if (convert?.isSuccess == true) {
                        break
                    }
                    convert?.let {
                        // Before the attempt limit, only success or a code other than 20000 ends it.
                        if (it.code != 20000) {
                            throw ApiException(it.requestUrl, it.code, it.message)
                        }
                    }
                    attempt++
                    delay(delayTime)
                }
                // Leaving the loop without success, after 35 polls, fails with 20012.
                if (convert?.isSuccess != true) throw OcrException(20012)
                // 获取下载信息
                val downTaskInfo = apiCall { quickTransform2Download(taskId) }
                progress?.invoke(80)
                downUrl = downTaskInfo.downurl
                // The result is saved with token as its file name. Progress reports 80 after the
                // address is known and 90 after the file is saved.
                outPutPath = downloadOcrFile(downUrl, token)
                progress?.invoke(90)
                when (ocrType) {
                    RCOcrType.Pdf2Html -> {
                        val zipFile = File(outPutPath)
                        val parent = zipFile.parent!!
                        // The zip is unpacked into a sibling folder: "/a/out.zip" goes to "/a/out".
                        val unzipDir = File(parent + "/" + FileUtils.getFileNameNoExtension(outPutPath))
                        coroutineScope {
                            ZipUtils.unzipFile(zipFile, unzipDir)
                            unzipPath = unzipDir.absolutePath
                        }
                    }

                    RCOcrType.Word2Pdf,
                    RCOcrType.Ppt2Pdf,
                    RCOcrType.Excel2Pdf,
                    -> {
                        // The converted PDF is rendered again page by page, and these page results
                        // replace the single summary bean.
                        list.addAll(recognizeDocument(ocrType, outPutPath, downloadPath, token))
                    }

                    else -> {}
                }
            }
        }
        // Only when no page results exist is one summary bean built. It carries the task tag,
        // address, output and unzip paths, the source path and convertResult.
        if (list.isEmpty()) {
            val fileType = TransformInterfaceDataProvider.getFileType(ocrType)
            val item = RCOcrResultBean(
                ocrType, RCLangType.CHN_ENG, fileType, "", null, null, taskTag, downUrl,
                outPutPath, unzipPath, false, localPath, convertResult)
            if (transLang != null) {
                // valueOf needs the language value to match an RCTranLangType constant name
                // exactly; any other value throws IllegalArgumentException.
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
            // renderPdfToPhotos adds one result per page straight into list, so the summary bean
            // at the end is skipped whenever it adds pages.
            23 -> {
                val outPath = FileUtils.getDownloadOutPut().absolutePath + File.separator + fileName
                val imagePaths = ArrayList<String>()
                coroutineScope {
                    renderPdfToPhotos(filePath, password, outPath, imagePaths, progress, list, ocrType)
                }
            }
            63 -> coroutineScope {
                quickTransformPdf(fileName, filePath, password, list, ocrType)
            }
            64 -> coroutineScope {
                // Ref.ObjectRef boxes let the helper hand back the output and thumbnail paths.
                // path starts as "", and a thumbnail left null becomes "".
                val path = Ref.ObjectRef<String>().apply { element = "" }
                val thumbnail = Ref.ObjectRef<String?>()
                quickTransformMerge(pdfOptions, fileName, path, thumbnail)
                resultPath = path.element
                thumbnailPath = thumbnail.element.orEmpty()
            }
            65 -> coroutineScope {
                val path = Ref.ObjectRef<String>().apply { element = "" }
                val thumbnail = Ref.ObjectRef<String?>()
                quickTransformSplit(filePath, password, pages, path, thumbnail)
                resultPath = path.element
                thumbnailPath = thumbnail.element.orEmpty()
            }
            66 -> coroutineScope {
                val path = Ref.ObjectRef<String>().apply { element = "" }
                val thumbnail = Ref.ObjectRef<String?>()
                quickTransformSingle(filePath, password, fileName, path, thumbnail)
                resultPath = path.element
                thumbnailPath = thumbnail.element.orEmpty()
            }
            else -> {
                val file = File(filePath)
                val chunks = if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                    // Extract the audio track as mp3 before uploading
                    val mp3Path = FileUtils.getRandomFile(FileUtils.tempOut, ".mp3").absolutePath
                    val command = arrayOf("ffmpeg", "-i", filePath, "-f", "mp3", "-ab", "128k", "-vn", mp3Path)
                    var success = false
                    coroutineScope {
                        success = RxFFmpegInvoke.getInstance().runCommand(command, null) == 0
                    }
                    if (!success) {
                        // isConverting is reset to false before throwing, both for the ffmpeg
                        // failure and for oversized audio.
                        RecognizeApp.instance.isConverting = false
                        throw OcrException(20014)
                    }
                    val mp3File = File(mp3Path)
                    // Audio larger than 200 MB is rejected
                    if (mp3File.length() > 209715200L) {
                        RecognizeApp.instance.isConverting = false
                        throw OcrException(20015)
                    }
                    fileApi.splitFile(mp3File)
                } else {
                    fileApi.splitFile(file)
                }

                // fixUploadBean receives the password and both language names, unlike the
                // RCTranLang values quickTransform2 passes to fixUploadBean2.
                val uploadBean: RCUploadparBeanOld = TransformInterfaceDataProvider.fixUploadBean(
                    FileUtils.getUniqueName(file.name), password, ocrType, fromLanguage, toLanguage
                )
                val uploadPoint: RCUploadPointPar = uploadApi.uploadPointPar(uploadBean.toRequestBody())
                progress?.invoke(10)
                taskTag = uploadPoint.tasktag
                // This relies on the component order of RCUploadPointPar: tag, timestamp, token.
                val (taskId, uploadUrl, uploadToken) = uploadPoint
                chunks.forEachIndexed { index, chunk ->
                    val body = chunk.asRequestBody("application/octet-stream".toMediaType())
                    // Each chunk waits for its own apiCall to finish before the next one starts,
                    // so chunks arrive in index order.
                    apiCall {
                        quickTransform2Upload(chunks, taskId, uploadUrl, uploadToken, index, body)
                    }
                }
                progress?.invoke(50)

                var convert: RCOcrConvert? = null
                var attempt = 1
                // The loop ends on a successful state, on a non-20000 code, on an exception from
                // the download steps, or after 35 attempts, which fail with 20012.
                while (attempt <= 35) {
                    // Poll quickly at first, then back off
                    val interval = when (attempt) {
                        in 1 until 5 -> 2000L
                        in 5 until 11 -> 3000L
                        else -> 5000L
                    }
                    try {
                        // A thrown query is printed and leaves convert at its last value, so a
                        // pending reply can be checked again on the next attempt.
                        convert = uploadApi.sendOcrRequest(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Here the download, optional unzip and page rendering run inside the loop
                    // before break, so an exception from them leaves the loop at once.
                    if (convert?.isSuccess == true) {
                        val download: RCOcrFileDownload = apiCall { quickTransform2Download(taskId) }
                        progress?.invoke(80)
                        downUrl = download.downurl
                        resultPath = downloadOcrFile(downUrl, fileName)
                        progress?.invoke(90)
                        if (ocrType == RCOcrType.Pdf2Html) {
                            val zipFile = File(resultPath)
                            val parent = zipFile.parent!!
                            val outDir = File(parent + "/" + FileUtils.getFileNameNoExtension(resultPath))
                            coroutineScope {
                                ZipUtils.unzipFile(zipFile, outDir)
                                extractPath = outDir.absolutePath
                            }
                        } else if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf
                            || ocrType == RCOcrType.Excel2Pdf
                        ) {
                            // The converted PDF is rendered into page results using the caller's
                            // password, with fileName as the folder name.
                            list.addAll(recognizeDocument(ocrType, resultPath, password, fileName))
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
                if (convert?.isSuccess != true) throw OcrException(20012)
            }
        }

        if (list.isEmpty()) {
            val fileType: RCFileType = TransformInterfaceDataProvider.getFileType(ocrType)
            // The last constructor argument here is thumbnailPath, in the same slot where
            // quickTransform2 passes its convertResult string.
            val bean = RCOcrResultBean(
                ocrType, RCLangType.CHN_ENG, fileType, "", null, null, taskTag, downUrl,
                resultPath, extractPath, false, filePath, thumbnailPath
            )
            // Language names are copied only when given; otherwise the bean keeps its own values.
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

    override suspend fun saveOcrResults(
        ocrGroups: ArrayList<RCOcrResultBean>,
        imgName: String
    ): Boolean {
        if (ocrGroups.isEmpty()) return false

        // 收集办公字(OCR文档)下载地址

        val ocrImgs = ArrayList<RCFileInfoBean>()
        val ocrList = ArrayList<RCOcrResultBean>()

        // Only groups that have OCR and a non-empty downloadUrl take part. ocrList and ocrImgs are
        // filled together, so they stay index-aligned.
        for (group in ocrGroups) {
            if ( group.isHaveOcr && !TextUtils.isEmpty(group.downloadUrl)) {
                ocrList.add(group)
                ocrImgs.add(
                    RCFileInfoBean(group.downloadUrl!!)
                )
            }
        }

        // When no group has a download address, the method returns false before any network call.
        if ( ocrImgs.isEmpty()) return false

        val downloadUrl: String?
        val taskTag: String?

        if (ocrImgs.size == 1) {
            // A single downloadable group is reused as is, with its own address and tag and no
            // merge task.
            downloadUrl = ocrList[0].downloadUrl
            taskTag = ocrList[0].taskTag

        } else {
            // 多张 → 文档合并
            val buildLayBody = RCMergeWordBody(
                type = "urlmerge",
                urls = ocrImgs
            )

            // 提交合并任务
            val addTaskResp = apiCall {
                uploadApi.addTransTask(buildLayBody.toRequestBody())
            }

            // The merge task tag is kept as the result's tag even if the merge later fails.
            taskTag = addTaskResp.tasktag

            // 等待合并完成
            val convertCheck = pollTaskState(35, 1500, taskTag, 1)

            // 获取合并结果下载地址
            if (convertCheck != null && convertCheck.isSuccess) {
                // pollTaskState allows 35 queries 1.5 s apart, about 52.5 s. A null or pending
                // result leaves downloadUrl null, and the method then returns false.
                val buildDown = apiCall {
                    mergeWordDownload(addTaskResp)
                }
                downloadUrl = buildDown.downurl
            }else{
                downloadUrl = null
            }

        }

        // Both an address and a tag are needed. The single or merged file is then saved with
        // imgName as its file name.
        if ( !downloadUrl.isNullOrEmpty() &&  !taskTag.isNullOrEmpty()) {

            val localPath = downloadOcrFile(downloadUrl,imgName)

            // The replacement bean copies only cropFile, ocrType and recordId from the first
            // group; its other fields take the constructor defaults.
            val data = RCOcrResultBean(
                cropFile = ocrGroups[0].cropFile, ocrType = ocrGroups[0].ocrType,
                taskTag = taskTag, downloadUrl = downloadUrl, downloadFile = localPath, recordId = ocrGroups[0].recordId
            )

            // 拼接文本内容
            val textBuilder = StringBuilder()
            // Text is joined from every group that has OCR text, including groups without a
            // download address, with no separator: "ab" and "cd" give "abcd".
            for (group in ocrGroups) {
                if (group.isHaveOcr && !TextUtils.isEmpty(group.textContent)) {
                    textBuilder.append(group.textContent)
                }
            }
            data.txtContentLine = textBuilder.toString()
            data.txtContentSmart = textBuilder.toString()

            // 更新第一条记录
            ocrGroups[0] = data

            // Only the first element of the caller's list is replaced; the other entries stay as
            // they were.
            return true
        }

        return false
    }
    /**
     * Saves the file behind url and returns its absolute path. A null or empty url returns ""
     * without any request.
     */
    suspend fun downloadOcrFile(url: String?, filename: String = ""): String {
        if ( url.isNullOrEmpty()) return ""

        // 下载文件
        val uri = url.split("?")
        if ( uri.isEmpty()) return ""

        // The full url, query included, goes to timeService. Its result is handed to
        // writeResponseBodyToDisk together with the stripped url and the requested file name.
        val time = timeService.fetchFromUrl(url)
        val file = fileApi.writeResponseBodyToDisk(time, uri[0], filename)
        // If no file exists after writing, the method raises 20007 instead of returning a path.
        if (!file.exists()) throw OcrException(20007)

        return file.absolutePath
    }

    //老照片修复
    override suspend fun oldPhotoRepair(bean: RCOcrResultBean) {
        // The bitmap carries the bean's filter, rotation and crop. Sides of 32 px or less fail
        // with 20021, so 33×33 is the smallest size accepted.
        val bitmap = handleCorpOptions(bean)
        //兼容低像素处理
        if (bitmap.width <= 32 || bitmap.height <= 32) {
            throw OcrException(20021)
        }
        val compBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)
            ?: throw OcrException(20011)
        // cropFile is replaced by the saved, scaled copy, which oldPhotoRepairResponse then
        // uploads under fileName.
        val f = fileApi.saveImageToFile(compBitmap)
        bean.cropFile = f.absolutePath

        val fileName = FileUtils.getFileName(bean.cropFile!!)

        val response = apiCall { oldPhotoRepairResponse(fileName, bean) }

        // 90 polls 2.5 s apart. A null or unsuccessful result becomes 20012, and the result
        // address is saved with an empty file name.
        val pollTaskState = pollPhotoRepairTaskState(90, 2500, response.task_id)
        if (pollTaskState == null || !pollTaskState.isSuccess) {
            throw OcrException(20012)
        }
        bean.downloadFile = downloadOcrFile(pollTaskState.video_url)
    }

    /**
     * 分片上传文件，轮询转换结果后下载
     */
    private suspend fun handlerTask(filePath: String, uploadPar: RCUploadparBeanOld): String {
        val file = File(filePath)
        //文件拆分
        val chunkArr = fileApi.splitFile(file)
        // The reply's first three components are the task key, which is polled and downloaded
        // below, and the two values sent with each chunk.
        val (fileKey, uploadId, uploadToken) = uploadApi.uploadPointPar(uploadPar.toRequestBody())
        //上传任务
        chunkArr.forEachIndexed { index, chunk ->
            val body = chunk.asRequestBody("application/octet-stream".toMediaType())
            apiCall {
                longQuickocrUpload(chunkArr, fileKey, uploadId, uploadToken, index, body)
            }
        }
        var transConvert: RCOcrConvert? = null
        var waitTimes = 1
        // Polls at most 35 times and leaves on success or on a code other than 20000; running out
        // of polls fails with 20012. Waits are 2 s for polls 1–4, 3 s for 5–10, then 5 s, so the
        // first ten polls wait 8 + 18 = 26 s.
        while (waitTimes <= 35) {
            // 按轮询次数递增等待时间
            val delayMillis = when (waitTimes) {
                in 1..4 -> 2000L
                in 5..10 -> 3000L
                else -> 5000L
            }
            try {
                // Type 0 selects the state query used by the conversion tasks. A thrown query
                // leaves the previous reply in place for the checks below.
                transConvert = uploadApi.sendOcrRequest(fileKey, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (transConvert?.isSuccess == true) {
                val download = apiCall { longQuickocrDownload(fileKey) }
                return downloadOcrFile(download.downurl)
            }
            if (transConvert != null) {
                val code = transConvert.code
                if (code != 20000) {
                    throw ApiException(transConvert.requestUrl, code, transConvert.message)
                }
            }
            waitTimes++
            delay(delayMillis)
        }
        throw OcrException(20012)
    }

    override suspend fun ocrResultCameraScan(
        ocrBean: RCOcrResultBean,
        downloadOcrFile: Boolean,
        downloadFilePath: String,
        longQuickOcr: Boolean
    ): RCOcrResultBean {
        val bitmapUtils = BitmapUtils
        //获取bitmap原图
        var bitmap = BitmapUtils.getBitmapFromPath(ocrBean.originalFile!!)
        // The limits below use the original size, taken before filter, rotation and crop.
        val originWidth = bitmap.width
        val originHeight = bitmap.height

        // 校验图像尺寸
        if (ocrBean.isObjectRecognition) { //物体识别
            // Object recognition checks the longer side against 4000 and the shorter side against
            // 30. 5000×3000 and 3000×20 both fail with 20011, while 3000×30 passes.
            if (originWidth > originHeight) {
                if (originWidth > 4000 || originHeight < 30) {
                    throw OcrException(20011)
                }
            } else {
                if (originHeight > 4000 || originWidth < 30) {
                    throw OcrException(20011)
                }
            }
        } else { //非物体识别
            // Other scans need both sides above 30 px: 31×31 passes, and 30×500 fails with 20008.
            if (originWidth <= 30 || originHeight <= 30) {
                throw OcrException(20008)
            }
        }

        // 1.图像增强
        bitmap = LocalHelper.applyFilter(ocrBean.filter, bitmap)

        // 2.旋转
        bitmap = BitmapUtils.rotateBitmap(bitmap, ocrBean.rotate)

        // 3.裁剪
        bitmap = BitmapUtils.cropBitmap(
            bitmap,
            BitmapUtils.getCropPoints(bitmap, ocrBean.isCropAll, ocrBean.points)
        )

        // 判断是否超大图或细长图, 超大图： 宽或者高 >= 4096; 细图/细长图: 长宽比 >= 10
        // false: 普通图; true: 大图或细长图
        val isBigOrNarrow: Boolean = if (originWidth < 4096 && originHeight < 4096) {
            // 判断是否为细长图
            val min = min(originWidth, originHeight).toFloat()
            // The ratio of the longer to the shorter original side decides. 4000×300 gives 13.3
            // and counts as narrow; 4000×1000 gives 4 and does not.
            val max = max(originWidth, originHeight).toFloat()
            val ratio = max * 1f / min
            if (ratio >= 10) {
                true
            } else {
                false
            }
        } else {
            // A side of 4096 or more counts as big without any ratio check.
            true
        }

        // 将待识别的图片保存为文件
        var tailCropFile = fileApi.saveImageToFile(bitmap)
        // 判断是否为大图
        val isBigImg: Boolean = if (isBigOrNarrow || tailCropFile.length().toFloat() >= 2621440f) {
            // The saved crop also counts as big at 2621440 bytes (2.5 MiB) or more, even when its
            // proportions are ordinary.
            true
        } else {
            false
        }

        val ocrType = ocrBean.ocrType
        val langType = ocrBean.langType
        // The previous cropFile is remembered so it can be deleted once the new crop has replaced
        // it, in both branches.
        val intermediateCropFile = ocrBean.cropFile!!
        if (!ocrBean.isObjectRecognition) {
            // cropFile must point at the new crop before longQuickocr runs, because that method
            // uploads the file named by bean.cropFile.
            ocrBean.cropFile = tailCropFile.absolutePath

            // 5 判断是否使用长图识别接口
            val resultBean: RCOcrBean
            var croppedFile = tailCropFile // 上传识别的文件
            if (longQuickOcr && isBigImg) {
                // 长图识别
                resultBean = longQuickocr(ocrBean)
            } else {
                // Over 2.5 MiB the crop is compressed to that size. If compression fails, the
                // uncompressed crop is uploaded anyway.
                if (tailCropFile.length() > 2621440L) {
                    // 压缩图片
                    val compressedFile = FileUtils.getPhotoFileName()
                    val flag = ImageCompressor.compress(
                        tailCropFile.getAbsolutePath(),
                        2621440L, compressedFile
                    )
                    if (flag) {
                        croppedFile = File(compressedFile)
                    }
                }

                //进行识别
                val localFile = croppedFile
                val regMode = ocrBean.isVerticalWords
                val filePart = croppedFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                // The ordinal picks the output file type sent as isoutfile: 0 gives XLS, 1 or 2
                // give DOCX, and any other gives TXT.
                val fType = when (ocrType.ordinal) {
                    0 -> RCFileType.XLS
                    1, 2 -> RCFileType.DOCX
                    else -> RCFileType.TXT
                }.type
                resultBean = apiCall {
                    quickocr(ocrType, regMode, langType, fType, localFile, filePart)
                }
            }

            // 6 解析识别结果
            val pos = resultBean.wordpostion
            val size = resultBean.imagesize
            val sourceUrl = resultBean.downurl
            val taskTag = resultBean.tasktag

            val downloadFile =
                if (downloadOcrFile) {
                    // 下载OCR结果文件
                    downloadOcrFile(sourceUrl, downloadFilePath)
                } else {
                    ""
                }

            val resultTextCons = resultBean.txtcontent
            val resultTextSmart = resultBean.smartText

            // 更新结果
            ocrBean.fileType = when (ocrType.ordinal) {
                0 -> RCFileType.XLS
                1 -> RCFileType.DOC
                else -> RCFileType.TXT
            }

            ocrBean.taskTag = taskTag
            ocrBean.downloadUrl = sourceUrl
            ocrBean.cropFile = tailCropFile.absolutePath
            ocrBean.downloadFile = downloadFile
            ocrBean.txtContentLine = resultTextCons.trim()
            ocrBean.txtContentSmart = resultTextSmart.trim()
            // A null position or size leaves whatever the bean already held.
            if (pos != null) {
                ocrBean.wordsPosition = pos
            }
            if (size != null) {
                ocrBean.imageSize = size
            }

            // 7 删除intermediateCropFile
            FileUtils.deleteFile(intermediateCropFile)
        } else {
            // 物体识别: 文件超过 3MB 时先压缩
            var targetFile = tailCropFile
            // The crop is compressed to 3145728 bytes; if compression fails, the uncompressed crop
            // is sent.
            if (tailCropFile.length() > 3145728L) {
                val photoFileName = FileUtils.getPhotoFileName()
                if (ImageCompressor.compress(tailCropFile.getAbsolutePath(), 3145728L, photoFileName)) {
                    targetFile = File(photoFileName)
                }
            }

            // 按识别类型选择识别场景
            val scene = when (ocrType.ordinal) {
                18, 19 -> "plant"
                20 -> "animal"
                21, 22 -> "ingredient"
                else -> "advanced_general"
            }
            val filePart = targetFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            val response = downloadApi.recognizeImage(scene, 1, filePart)

            ocrBean.cropFile = targetFile.absolutePath
            ocrBean.fileType = RCFileType.TXT
            // The scene and its data are stored only when the response data is non-empty;
            // otherwise only cropFile and fileType change.
            if (response.data.isNotEmpty()) {
                ocrBean.objectRecognitionScene = scene
                ocrBean.objectRecognitionResult = response.data
            }

            FileUtils.deleteFile(intermediateCropFile)
        }
        return ocrBean
    }

    override suspend fun paintBWPhoto(data :RCOcrResultBean) {
        val bitmap = handleCorpOptions(data)
        // A shorter side under 10 px or a side ratio above 4 fails with 20011. 1000×300 (ratio
        // 3.33) passes, and 1000×200 (ratio 5.0) fails.
        val min = min(bitmap.width,bitmap.height)
        val max = max(bitmap.width,bitmap.height)
        val rate = max.toFloat() / min.toFloat()
        if(min< 10 || rate >4.0f){
            throw OcrException(20011)
        }
        // 指定放大后的图片的最大宽度和最大高度,避免像素不够
        val scaledBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(
            bitmap,
            5000,
            5000
        ) ?: throw OcrException(20011)
        val multipartPart = fileApi.saveImageToFile(scaledBitmap)
        data.cropFile = multipartPart.absolutePath
        // 如果文件已经大于5M，需要进行压缩
        if (multipartPart.length() > 5 * 1024 * 1024) {
            // Over 5 MiB the private overload compresses the file, deletes it if the app created
            // it, and points cropFile at the compressed copy.
            executeIo { paintBWPhoto(multipartPart, data) }
        }
        // 上传原图，获取修复后的照片
        val unScaleFile = FileUtils.getFileName(data.cropFile!!)
        // The upload body is read from displayImage, while its name is taken from cropFile, which
        // may now name the compressed copy.
        val file = File(data.displayImage)
        val requestBody : RequestBody = file.asRequestBody()
        val photoRepairBean = downloadApi.uploadPhotoColor(unScaleFile, requestBody)
        // The colourised image comes back as Base64. It is decoded and saved, and downloadFile
        // gets the saved path.
        val photoBitmap =  BitmapUtils.getBitmapFromBase64(photoRepairBean.image)
        val photoFile = fileApi.saveImageToFile(photoBitmap)
        data.downloadFile = photoFile.absolutePath
    }

    // 请求纠错接口
    override suspend fun errorCorrection(data: RCOcrResultBean): RCCorrectionResponse {
        var text = data.tempText
        if(TextUtils.isEmpty(text)){
            throw CorrectionException(400001)
        }
        // tempText is cut into 2000-character pieces in order: 4500 characters give 2000, 2000 and
        // 500, while exactly 2000 gives one piece. Empty text has already failed with 400001
        // before any request.
        val textList = mutableListOf<String>()
        while (text.length>2000){
            val temp = text.substring( 0, 2000)
            textList.add(temp)
            text = text.substring(2000)
        }
        textList.add(text)
        return apiCall {
            errorCorrection(ArrayList(textList))
        }
    }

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
        // The source is marked as type "1" with the requested Office type as target. The reply's
        // first component becomes the task id, which is also stored as every result's taskTag.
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
            apiCall {
                quickTransform2Upload(chunkFile, fileId, uploadId, filee, index, body)
            }
        }
        //调用OCR识别服务并获取结果
        // 轮询识别结果（最多 35 次）
        var retryCount = 1
        // retryCount runs from 1 to 35, so there are 35 queries. The wait is 1 s after the first
        // two and 2 s after the rest, up to 2 + 33 × 2 = 68 s.
        val maxRetries = 36
        var ocrResult: RCOcrConvert? = null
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
            if (ocrResult != null && ocrResult.isSuccess)
                break
            else if (ocrResult != null && ocrResult.code != 20000) {
                throw ApiException(ocrResult.requestUrl, ocrResult.code, ocrResult.message)
            }
            delay(delayTime)
            retryCount++
        }

        val download = apiCall {
            quickTransform2Download(fileId)
        }
        val url = download.downurl
        val url2 = downloadOcrFile(url)
        // The Office target maps to both the stored file type and the OCR type. The second when
        // shadows the parameter type, so the record and its results use the OCR type.
        val fileType = when (type) {
            RCToPDFFileType.WORD -> RCFileType.DOC
            RCToPDFFileType.EXCEL -> RCFileType.XLS
            RCToPDFFileType.PPT -> RCFileType.PPT
        }
        val type = when (type) {
            RCToPDFFileType.WORD -> RCOcrType.Pdf2Word
            RCToPDFFileType.EXCEL -> RCOcrType.Pdf2Excel
            RCToPDFFileType.PPT -> RCOcrType.Pdf2PPT
        }
        // inputPath must not be empty, because its first entry becomes the record's filePath.
        val record =
            RCOcrRecordBean(
                recordName = LocalHelper.buildTimestampName(type.des),
                ocrType = type,
                filePath = inputPath[0],
                status = 1
            )
        val list = arrayListOf<RCOcrResultBean>()
        // One result is made per input path. All of them share the same task, address and
        // downloaded file, and record.id links them to the record.
        inputPath.forEach { path ->
            list.add(
                RCOcrResultBean(
                    ocrType = type,
                    fileType = fileType,
                    recordId = record.id,
                    taskTag = fileId,
                    downloadUrl = url,
                    downloadFile = url2,
                    originalFile = path
                )
            )
        }
        record.ocrResult = list
        return record
    }

    /**
     * 文本翻译
     */
    override suspend fun convertTextFile(
        from: String,
        to: String,
        text: String,
    ): String {

        // 2000 长度分段
        val maxLength = 2000 // 每个字符串的最大长度
        // Pieces are translated in order and appended. Empty text still sends one empty piece.
        val parts = mutableListOf<String>() // 用来存储分割后的字符串

        var remainingString = text

        while (remainingString.length > maxLength) {
            val part = remainingString.substring(0, maxLength)
            parts.add(part)
            remainingString = remainingString.substring(maxLength)
        }
        parts.add(remainingString) // 添加剩余的字符串
        val rs = StringBuilder()
        for (item in parts) {
            // User and VIP status are read again for every piece. The token is sent only for a VIP
            // user with a non-empty token.
            val userInfo = AppPreferences.user
            val vipToken =
                if (userInfo.isVip && !TextUtils.isEmpty(userInfo.usertoken)) userInfo.usertoken else null
            val response = uploadApi.quickTranslate(from, to, item, vipToken)
            // if it's successful
            if (response.isSuccess) {
                // A failing piece throws ApiException, and the text translated so far is
                // discarded.
                rs.append(response.txtcontent)
            } else {
                // Handle failure
                throw ApiException(response.requestUrl, response.code, response.message)
            }
        }
        return rs.toString()
    }

    /**
     * 定时查询识别结果，直到识别成功或识别失败或次数达到最大次数
     */
    suspend fun pollTaskState(
        maxAttempts: Int,
        delayTime: Long,
        taskId: String,
        type: Int,
    ): RCOcrConvert? {
        // Returns at the first successful reply, and throws on a reply whose code is not 20000. A
        // thrown query keeps the previous reply. After maxAttempts the last reply is returned,
        // possibly null or still pending, so callers check isSuccess. The delay also runs after
        // the final attempt: 35 attempts × 1500 ms can wait 52.5 s.
        var rs: RCOcrConvert? = null
        for (attempt in 1..maxAttempts) {
            try {
                rs = uploadApi.sendOcrRequest(taskId, type)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (rs != null && rs.isSuccess) {
                return rs
            }

            if (rs != null && rs.code != 20000) {
                throw ApiException(rs.requestUrl, rs.code, rs.message)
            }
            delay(delayTime)
        }
        return rs
    }

    /**
     * Renders the pages of the PDF at path into the download folder under name, one result per
     * page image.
     */
    private suspend fun recognizeDocument(
        ocrType: RCOcrType,
        path: String,
        pwd: String?,
        name: String
    ): List<RCOcrResultBean> {
        // results is filled inside executeIo and read after it returns. The image path list passed
        // in is a fresh, discarded one, and no progress callback is given.
        val results = ArrayList<RCOcrResultBean>()
        val destDir = FileUtils.getDownloadOutPut().absolutePath + File.separator + name
        executeIo { renderPdfToPhotos(path, pwd, destDir, ArrayList(), null, results, ocrType) }
        return results
    }

    /**
     * 处理裁切类型
     */
    suspend fun handleCorpOptions(option: RCOcrResultBean): Bitmap {
        // Edits run in a fixed order: filter, rotation, then crop. Crop points are computed on the
        // rotated bitmap, so they are in rotated coordinates. The source is displayImage, not
        // cropFile.
        val bitmap = BitmapFactory.decodeFile(option.displayImage)
        // 先滤镜，后裁切
        val filterBitmap = LocalHelper.applyFilter(option.filter, bitmap)
        val rotate = BitmapUtils.rotateBitmap(filterBitmap, option.rotate)
        val dst_bmp = BitmapUtils.getCropPoints(rotate, option.isCropAll, option.points)
        return BitmapUtils.cropBitmap(rotate, dst_bmp)
    }

    // 只有 code 为 100602 时继续轮询，其他失败码直接抛出异常
    suspend fun pollPhotoRepairTaskState(
        maxRetries: Int,
        delayTime: Long,
        taskId: String
    ): PhotoRepairTaskResponse? {
        // Exceptions are printed and leave bean as the previous reply. After maxRetries the last
        // reply, possibly null or pending, is returned, and callers treat that as failure with
        // 20012.
        var bean: PhotoRepairTaskResponse? = null

        for (i in 1..maxRetries) {
            try {
                bean = downloadApi.getRepairResult(taskId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (bean?.isSuccess == true) {
                break
            } else if (bean != null && bean.code != 100602) {
                throw OcrException(20012)
            }

            delay(delayTime)
        }
        
        return bean
    }

    override suspend fun saveEnlargedCropFile(bean: RCOcrResultBean) {
        val photo = handleCorpOptions(bean)

        // Accepted crops are 32 to 2048 px on each side: 31×100 fails with 20011, and 2048×2049
        // fails with the AppException message.
        if (photo.width < 32 || photo.height < 32) {
            throw OcrException(20011)
        }

        if (photo.width > 2048 || photo.height > 2048) {
            throw AppException("请上传分辨率小于2048*2048的图片")
        }

        // The crop is saved unscaled and cropFile points at it; nothing is uploaded here.
        val f = fileApi.saveImageToFile(photo)
        bean.cropFile = f.absolutePath
    }
}
