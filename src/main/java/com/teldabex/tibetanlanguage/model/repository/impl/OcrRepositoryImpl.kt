package com.teldabex.tibetanlanguage.model.repository.impl

import app.net.api.OcrUploadApi
import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.media.image.compress.PictureCompressUtil
import app.ocr.net.util.downloadTaskFile
import app.ocr.net.util.uploadImageFile
import com.teldabex.tibetanlanguage.model.bean.RCAddTransTaskResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.utils.FileUtils
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 图像相关
 */
class OcrRepositoryImpl(
    private val ocrFileService: OcrUploadApi,
    private val uploadApi: TranslateApi,
    private val downloadApi: PhotoRepairApi
) {
    /**
     * 长文本ocr 上传图片
     */
    private suspend fun longQuickocrUpload(
        files: ArrayList<File>,
        tasktag: String?,
        timestamp: String?,
        tasktoken: String?,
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
        imageName: String?,
        ocrResultBean: RCOcrResultBean
    ) = downloadApi.uploadColourRepairAsync(imageName, File(ocrResultBean.cropFile).asRequestBody())

    /**
     * 黑白照片上色前压缩图片
     * @param f 原始图片文件
     */
    private fun paintBWPhoto(f: File, ocrResultBean: RCOcrResultBean) {

        // This name is the compression output target. The size limit 5242880 is 5 × 1024 × 1024
        // bytes.
        val photFileName = FileUtils.getPhotoFileName()

        // 压缩为指定大小（5MB）
        val success =
            PictureCompressUtil.compressBitmapWithExactSizeBasedOnQuality(
                f.absolutePath,
                5242880L,
                photFileName
            )

        // On failure this throws before the original is deleted and before cropFile changes, so
        // the source image and the old cropFile both stay as they were.
        if (!success) {
            // 压缩失败，抛出异常
            throw OcrException(20011)
        }

        // 删除应用创建的原图
        FileUtils.deleteFileIfCreateByApp(f.absolutePath)

        // Set only after compression succeeded. oldPhotoRepairResponse later opens File(cropFile),
        // so the upload uses the compressed output, not the deleted original.
        ocrResultBean.cropFile = photFileName
    }

}
