package com.teldabex.tibetanlanguage.model.repository.impl

import android.text.TextUtils
import android.util.Log
import app.ocr.util.executeIo
import app.common.core.util.recognizeBitmap
import app.ocr.viewmodel.AppContextHolder
import app.net.api.OcrUploadApi
import app.net.api.PhotoRepairApi
import app.net.api.ServerTimeApi
import app.net.api.TranslateApi
import app.network.api.OcrService
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import com.teldabex.tibetanlanguage.model.bean.PixabayImage
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCUploadparBeanOld
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OcrRepositoryImpl(
    val ocrFileService: OcrUploadApi, ocrService: TranslateApi, localService: ChunkUploadApi,
    val ocrApi: OcrRecordDao, objectRecognitionService: PhotoRepairApi,
    timeService: ServerTimeApi
) : BaseRepository(timeService), OcrService {
    val uploadApi = ocrService
    val fileApi = localService
    val downloadApi = objectRecognitionService
    override suspend fun translateText(path: String, outputExtension: String): String? {
        val file = File(path)
        // Files larger than 50 MB are rejected
        if (file.length() > 52428800L) {
            throw OcrException(20009)
        }
        val uniqueName = FileUtils.getUniqueName(file.name)
        val old = RCUploadparBeanOld(filename = uniqueName)
        old.tasktype = "img2jpg"
        old.fileversion = "hdim"
        old.outputfileextension = outputExtension
        return uploadOcrFile(path, old)
    }
    override suspend fun queryImageList(keyword: String): List<PixabayImage>? {
        var list: List<PixabayImage>?
        try {
            list = uploadApi.searchPixabayImages(
                "https://pixabay.com/api/", "YOUR_PIXABAY_API_KEY",
                "zh", "photo", 4, keyword
            ).hits
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("OcrRepositoryImpl", "queryImageList: ", e)
            // Any failure yields an empty list, never null.
            list = emptyList()
        }
        return list
    }
    override suspend fun pdf2ImagePreview(
        type: RCOcrType, path: String, option: String?, fileName: String,
        onProgress: ((Int) -> Unit)?
    ): List<RCOcrResultBean>? {
        val outPath = FileUtils.downloadOutPut.absolutePath + File.separator + fileName
        val images = mutableListOf<String>()
        // The list is read only after executeIo returns, so every path pdfTranslate added to
        // images is mapped, and each entry's position becomes its isOpen value.
        executeIo { pdfTranslate(path, option, outPath, images, onProgress) }
        return images.mapIndexed { index, it ->
            RCOcrResultBean(
                ocrType = type,
                inputLangType = RCLangType.CHN_ENG,
                name = "",
                displayImage = path,
                cropFile = it,
                isOpen = index,
                catalogId = it,
            )
        }
    }
    override suspend fun fuzzyFaceRepair(bean: RCOcrResultBean) {
        var bitmap = loadBitmap(bean)
        // Images under 32 pixels on either side are rejected before any scaling work.
        if (bitmap.width < 32 || bitmap.height < 32) {
            throw OcrException(20011)
        }
        // Both sides are capped at 2048 pixels; a null result fails with the same code as a
        // too-small image.
        bitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)
            ?: throw OcrException(20011)
        var file: File = fileApi.recognizeBitmap(bitmap)
        bean.cropFile = file.absolutePath
        // Only files above 3 MB (3 * 1024 * 1024 = 3,145,728 bytes) go through compression.
        if (file.length() > 3 * 1024 * 1024) {
            executeIo { compressCropFile(file, bean) }
        }
        // The name is read from bean.cropFile after the compression step, so it follows whatever
        // path that step leaves there.
        val fileName = FileUtils.getFileName(bean.cropFile)
        val response = downloadApi.clearPhoto(fileName, File(bean.displayImage).asRequestBody())
        // An empty image means the repair failed: the server message is shown and downloadFile
        // keeps its previous value.
        if (TextUtils.isEmpty(response.image)) {
            AppContextHolder.showMessage(response.message)
            return
        }
        val photoBitmap = BitmapUtils.getBitmapFromBase64(response.image)
        file = fileApi.recognizeBitmap(photoBitmap)

        bean.downloadFile = file.absolutePath
    }
}
