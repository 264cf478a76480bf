package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.network.api.OcrService
import app.settings.AppPreferences
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.ocr.util.ext.sendOcrRequest
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.ApiException
import com.teldabex.tibetanlanguage.model.local.BitmapUtils
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import kotlinx.coroutines.delay

class OcrRepositoryImpl(
    val uploadApi: TranslateApi,
    val fileApi: ChunkUploadApi,
    val ocrApi: OcrRecordDao,
    val downloadApi: PhotoRepairApi,
) : BaseRepository(), OcrService {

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
        val parts = mutableListOf<String>() // 用来存储分割后的字符串

        var remainingString = text

        // Splits into 2000-character chunks, e.g. 4500 characters gives 2000, 2000, 500. Empty
        // text still sends one empty chunk.
        while (remainingString.length > maxLength) {
            val part = remainingString.substring(0, maxLength)
            parts.add(part)
            remainingString = remainingString.substring(maxLength)
        }
        parts.add(remainingString) // 添加剩余的字符串
        val rs = StringBuilder()
        for (item in parts) {
            val userInfo = AppPreferences.user
            val vipToken =
                if (userInfo.isVip && !TextUtils.isEmpty(userInfo.usertoken)) userInfo.usertoken else null
            // Chunks are sent in order, and the first failure throws and discards the chunks
            // already translated.
            val response = uploadApi.quickTranslate(fromLang = from, toLang = to, text = item, vipToken)
            // if it's successful
            if (response.isSuccess) {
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
        var rs: RCOcrConvert? = null
        for (attempt in 1..maxAttempts) {
            try {
                // A thrown call is only logged, and rs keeps the previous attempt's response,
                // which is then checked again.
                rs = uploadApi.sendOcrRequest(taskId, type)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            if (rs != null && rs.isSuccess) {
                return rs
            }

            // Any non-success response with a code other than 20000 stops polling at once, while
            // 20000 is retried after the delay.
            if (rs != null && rs.code != 20000) {
                throw ApiException(rs.requestUrl, rs.code, rs.message)
            }
            delay(delayTime)
        }
        // After maxAttempts tries this returns the last response, or null if every call threw or
        // maxAttempts is below 1.
        return rs
    }

    /**
     * 处理裁切类型
     */
    suspend fun handleCorpOptions(option: RCOcrResultBean): Bitmap {
        val bitmap = BitmapFactory.decodeFile(option.displayImage)
        // 先滤镜，后裁切
        val filterBitmap = BitmapUtils.filterBitmap(option.filter, bitmap)
        // Crop points are computed on the rotated image, so the crop must use that same bitmap.
        val rotate = BitmapUtils.rotateBitmap(filterBitmap, option.rotate)
        val dst_bmp = BitmapUtils.getCropPoints(rotate, option.isCropAll, option.points)
        return BitmapUtils.cropBitmap(rotate, dst_bmp)
    }

}
