package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import app.common.util.image.recognizeBitmap
import app.net.api.PhotoRepairApi
import app.network.api.OcrService
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import com.teldabex.tibetanlanguage.model.bean.PhotoRepairTaskResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.garsalix.frame.exception.AppException
import kotlinx.coroutines.delay

class OcrRepositoryImpl(
    private val fileApi: ChunkUploadApi,
    private val ocrApi: OcrRecordDao,
    private val downloadApi: PhotoRepairApi // 轮询结果
) : BaseRepository(), OcrService  {

    // 只有 code 为 100602 时继续轮询，其他失败码直接抛出异常
    suspend fun pollPhotoRepairTaskState(
        maxRetries: Int,
        delayTime: Long,
        taskId: String
    ): PhotoRepairTaskResponse? {
        var bean: PhotoRepairTaskResponse? = null

        for (i in 1..maxRetries) {
            try {
                bean = downloadApi.getRepairResult(taskId)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            if (bean?.isSuccess() == true) {
                break
            } else if (bean != null && bean.code != 100602) {
                throw OcrException(20012)
            }

            delay(delayTime)
        }
        
        // May still be a pending 100602 response, or null when every call threw or maxRetries is
        // below 1.
        return bean
    }

    override suspend fun saveEnlargedCropFile(bean: RCOcrResultBean) {
        val photo = loadCropBitmap(bean)

        if (photo.width < 32 || photo.height < 32) {
            throw OcrException(20011)
        }

        // Exactly 2048 passes; 2049 in either side is rejected.
        if (photo.width > 2048 || photo.height > 2048) {
            throw AppException("请上传分辨率小于2048*2048的图片")
        }

        val f = fileApi.recognizeBitmap(photo)
        // Only set once both size checks pass; a throw leaves cropFile unchanged.
        bean.cropFile = f.absolutePath
    }
}
