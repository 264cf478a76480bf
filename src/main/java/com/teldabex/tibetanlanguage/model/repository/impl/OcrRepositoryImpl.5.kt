package com.teldabex.tibetanlanguage.model.repository.impl

import android.util.Log
import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.network.api.OcrService
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCUploadparBeanOld
import com.teldabex.tibetanlanguage.model.repository.BaseRepository
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class OcrRepositoryImpl(
    @JvmField val uploadApi: TranslateApi,
    @JvmField val fileApi: ChunkUploadApi,
    @JvmField val ocrApi: OcrRecordDao,
    @JvmField val downloadApi: PhotoRepairApi
) : BaseRepository(), OcrService {

    // Long-image quick OCR: splits the cropped file into chunks, uploads them, polls for the
    // recognition result and then returns either the text or the download address of the output.
    override suspend fun longQuickocr(bean: RCOcrResultBean): RCOcrBean {
        val type: RCOcrType = bean.ocrType
        // This sets the flag on the caller's bean.
        bean.longPicture = true
        val fileType = when (type) {
            RCOcrType.ChartOcr -> RCFileType.XLS
            RCOcrType.PptOcr -> RCFileType.DOCX
            else -> RCFileType.TXT
        }
        val photoFile = File(bean.cropFile)
        val list = fileApi.uploadFile(photoFile)
        val group = if (type == RCOcrType.HandWriteOcr) "ocrhand" else "ocr"
        val reqPar = RCUploadparBeanOld(
            group = group, rawfilename = FileUtils.getUniqueName(photoFile.name),
            outtransform = fileType.suffix
        )
        val (tasktag, path, chunkName) = uploadApi.uploadPointPar(reqPar.toRequestBody())

        list.forEachIndexed { index, file ->
            val chunkType = "application/octet-stream"
            val requestBody = file.asRequestBody(chunkType.toMediaTypeOrNull())
            // Chunks go up one at a time in list order, each with its index and the total count.
            request { fileApi.uploadChunk(tasktag, path, chunkName, index, list.size, requestBody) }
        }
        var ocrBean: RCOcrConvert? = null
        var doubleWait = 1000L
        // Up to 35 polls. The first two wait 1 s and the rest 2 s, so the worst case is 2×1 + 33×2
        // = 68 s before giving up.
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
        // A TXT result uses the last response even if it never reported success. If every poll
        // failed, ocrBean is null and the download branch runs instead.
        if (fileType == RCFileType.TXT && ocrBean != null) {
            ocrRet.tasktag = tasktag
            ocrRet.txtcontent = ocrBean.txtcontent ?: ""
        } else {
            val bean = request { downloadApi.downloadResult(tasktag) }
            ocrRet.tasktag = tasktag
            ocrRet.downurl = bean.downurl
        }
        return ocrRet
    }
}
