package com.teldabex.tibetanlanguage.model.repository.impl

import android.text.TextUtils
import app.ocr.util.executeIo
import app.core.common.ext.recognizeBitmap
import app.data.remote.ocr.api.DownloadApi
import app.network.api.OcrService
import app.data.remote.ocr.source.CorrectionApi
import app.data.remote.ocr.source.FileApi
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.CorrectionException
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import kotlin.math.max
import kotlin.math.min
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class OcrRepositoryImpl(
    val fileApi: FileApi,
    val correctionApi: CorrectionApi,
    val downloadApi: DownloadApi
) : OcrService, BaseRepository() {

    override suspend fun paintBWPhoto(data :RCOcrResultBean) {
        val bitmap = loadBitmap(data)
        val min = min(bitmap.width,bitmap.height)
        val max = max(bitmap.width,bitmap.height)
        val rate = max.toFloat() / min.toFloat()
        // Rejects images whose shorter side is under 10 px or whose long-to-short ratio exceeds 4,
        // e.g. 100x500 (ratio 5).
        if(min< 10 || rate >4.0f){
            throw OcrException(20011)
        }
        // 指定放大后的图片的最大宽度和最大高度,避免像素不够
        val scaledBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(
            bitmap,
            5000,
            5000
        ) ?: throw OcrException(20011)
        val multipartPart = recognizeBitmap(fileApi, scaledBitmap)
        data.cropFile = multipartPart.absolutePath
        // 如果文件已经大于5M，需要进行压缩
        if (multipartPart.length() > 5 * 1024 * 1024) {
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes.
            executeIo { compressLargeFile(multipartPart, data) }
        }
        // 上传原图，获取修复后的照片
        val unScaleFile = FileUtils.getFileName(data.cropFile)
        // The upload sends the displayImage file, while its name comes from cropFile.
        val file = File(data.displayImage)
        val requestBody : RequestBody = file.asRequestBody()
        val photoRepairBean = downloadApi.uploadPhotoColor(unScaleFile, requestBody)
        val photoBitmap =  BitmapUtils.getBitmapFromBase64(photoRepairBean.image)
        val photoFile = recognizeBitmap(fileApi, photoBitmap)
        data.downloadFile = photoFile.absolutePath
    }

    // 请求纠错接口
    override suspend fun errorCorrection(data: RCOcrResultBean): RCCorrectionResponse {
        var text = data.tempText
        // Empty or null text is rejected before any chunking.
        if(TextUtils.isEmpty(text)){
            throw CorrectionException(400001)
        }
        val textList = mutableListOf<String>()
        // Splits the text into chunks of at most 2000 characters, in order. For example, 4500
        // characters give 2000, 2000 and 500; exactly 2000 stays a single chunk.
        while (text.length>2000){
            val temp = text.substring( 0, 2000)
            textList.add(temp)
            text = text.substring(2000)
        }
        textList.add(text)
        return execute {
            correctionApi.errorCorrection(textList)
        }
    }
}
