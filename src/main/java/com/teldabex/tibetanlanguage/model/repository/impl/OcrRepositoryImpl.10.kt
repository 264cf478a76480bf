package com.teldabex.tibetanlanguage.model.repository.impl

import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.network.api.OcrService
import app.net.api.PhotoRepairApi
import app.util.image.compress.core.ImageCompressor
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * OCR 识别数据仓库
 */
class OcrRepositoryImpl(
    val fileApi: ChunkUploadApi,
    val ocrApi: OcrRecordDao,
    val downloadApi: PhotoRepairApi
) : BaseRepository(), OcrService {


    override suspend fun ocrResultCameraScan(
        ocrBean: RCOcrResultBean,
        downloadOcrFile: Boolean,
        downloadFilePath: String,
        longQuickOcr: Boolean
    ): RCOcrResultBean {
        val bitmapUtils = BitmapUtils
        //获取bitmap原图
        var bitmap = bitmapUtils.getBitmapFromPath(ocrBean.originalFile)
        val originWidth = bitmap.width
        val originHeight = bitmap.height

        // 校验图像尺寸
        if (ocrBean.isObjectRecognition) { //物体识别
            if (originWidth > originHeight) {
                // Limits use the original dimensions, not the cropped ones. A square image falls
                // to the else branch, so 30x30 passes and 4001x4001 is rejected.
                if (originWidth > 4000 || originHeight < 30) {
                    throw OcrException(20011)
                }
            } else {
                if (originHeight > 4000 || originWidth < 30) {
                    throw OcrException(20011)
                }
            }
        } else { //非物体识别
            // A side of exactly 30 is rejected here, while object recognition accepts it.
            if (originWidth <= 30 || originHeight <= 30) {
                throw OcrException(20008)
            }
        }

        // 1.图像增强
        bitmap = bitmapUtils.filterBitmap(ocrBean.filter, bitmap)

        // 2.旋转
        bitmap = bitmapUtils.rotateBitmap(bitmap, ocrBean.rotate)

        // 3.裁剪
        bitmap = bitmapUtils.cropBitmap(
            bitmap,
            bitmapUtils.getCropPoints(bitmap, ocrBean.isCropAll, ocrBean.points)
        )

        // 判断是否超大图或细长图, 超大图： 宽或者高 >= 4096; 细图/细长图: 长宽比 >= 10
        // false: 普通图; true: 大图或细长图
        val isBigOrNarrow: Boolean = if (originWidth < 4096 && originHeight < 4096) {
            // 判断是否为细长图
            val min = min(originWidth, originHeight).toFloat()
            val max = max(originWidth, originHeight).toFloat()
            // Measured on the original size, so 300x3000 (ratio 10) counts as narrow even if the
            // crop is not.
            val ratio = max * 1f / min
            if (ratio >= 10) {
                true
            } else {
                false
            }
        } else {
            true
        }

        // 将待识别的图片保存为文件
        var tailCropFile = fileApi.compressByQuality(bitmap)
        // 判断是否为大图
        val isBigImg: Boolean = if (isBigOrNarrow || tailCropFile.length().toFloat() >= 2621440f) {
            true
        } else {
            false
        }

        val ocrType = ocrBean.ocrType
        val langType = ocrBean.langType
        // Captured before cropFile is overwritten, so the previous crop file is the one deleted at
        // the end.
        val intermediateCropFile = ocrBean.cropFile
        if (!ocrBean.isObjectRecognition) {
            // Set before longQuickocr, which is given the bean rather than the file.
            ocrBean.cropFile = tailCropFile.absolutePath

            // 5 判断是否使用长图识别接口
            val resultBean: RCOcrBean
            var croppedFile = tailCropFile // 上传识别的文件
            if (longQuickOcr && isBigImg) {
                // 长图识别
                resultBean = longQuickocr(ocrBean)
            } else {
                if (tailCropFile.length() > 2621440L) {
                    // 压缩图片
                    val compressedFile = FileUtils.getPhotoFileName()
                    val flag = ImageCompressor.compressToSize(
                        tailCropFile.getAbsolutePath(),
                        2621440L, compressedFile
                    )
                    // If compression fails, the uncompressed file is uploaded anyway.
                    if (flag) {
                        croppedFile = File(compressedFile)
                    }
                }

                //进行识别
                val localFile = croppedFile
                val regMode = ocrBean.isVerticalWords
                val filePart = croppedFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                // Mapping depends on the enum declaration order; reordering the enum changes both
                // the upload type and the stored type.
                val fType = when (ocrType.ordinal) {
                    0 -> RCFileType.XLS
                    1, 2 -> RCFileType.DOCX
                    else -> RCFileType.TXT
                }.type
                resultBean = executeRequest {
                    ocrApi.quickocr(ocrType, regMode, langType, localFile, fType, filePart)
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
            // A null position or size keeps whatever the bean already held.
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
            // 3145728 bytes is 3 MiB, a higher limit than the 2.5 MiB used for text recognition.
            if (tailCropFile.length() > 3145728L) {
                val photoFileName = FileUtils.getPhotoFileName()
                if (ImageCompressor.compressToSize(tailCropFile.getAbsolutePath(), 3145728L, photoFileName)) {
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
            val response = downloadApi.recognize(scene, 1, filePart)

            ocrBean.cropFile = targetFile.absolutePath
            ocrBean.fileType = RCFileType.TXT
            // An empty result leaves the scene and result fields unchanged.
            if (response.data.isNotEmpty()) {
                ocrBean.objectRecognitionScene = scene
                ocrBean.objectRecognitionResult = response.data
            }

            FileUtils.deleteFile(intermediateCropFile)
        }
        return ocrBean
    }

    }
