package com.teldabex.tibetanlanguage.model.repository.impl

import android.text.TextUtils
import app.settings.ChunkUploadApi
import app.settings.OcrRecordDao
import app.net.api.PhotoRepairApi
import app.net.api.TranslateApi
import app.network.api.OcrService
import com.teldabex.tibetanlanguage.model.bean.RCFileInfoBean
import com.teldabex.tibetanlanguage.model.bean.RCMergeWordBody
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.repository.BaseRepository

class OcrRepositoryImpl : BaseRepository(), OcrService {

    val uploadApi: TranslateApi = RetrofitClient.Companion.getInstance().create(TranslateApi::class.java)
    val fileApi: ChunkUploadApi = RetrofitClient.Companion.getInstance().create(ChunkUploadApi::class.java)
    val ocrApi: OcrRecordDao = RetrofitClient.Companion.getInstance().create(OcrRecordDao::class.java)
    val downloadApi: PhotoRepairApi = RetrofitClient.Companion.getInstance().create(PhotoRepairApi::class.java)
    override suspend fun saveOcrResults(
        ocrGroups: ArrayList<RCOcrResultBean>,
        imgName: String
    ): Boolean {
        if (ocrGroups.isEmpty()) return false

        // 收集办公字(OCR文档)下载地址

        val ocrImgs = ArrayList<RCFileInfoBean>()
        val ocrList = ArrayList<RCOcrResultBean>()

        for (group in ocrGroups) {
            // Only groups with OCR and a download URL count, and ocrList stays index-aligned with
            // ocrImgs.
            if ( group.isHaveOcr && !TextUtils.isEmpty(group.downloadUrl)) {
                ocrList.add(group)
                ocrImgs.add(
                    RCFileInfoBean(group.downloadUrl!!)
                )
            }
        }

        if ( ocrImgs.isEmpty()) return false

        val downloadUrl: String?
        val taskTag: String?

        if (ocrImgs.size == 1) {
            downloadUrl = ocrList[0].downloadUrl
            taskTag = ocrList[0].taskTag

        } else {
            // 多张 → 文档合并
            val buildLayBody = RCMergeWordBody(
                type = "urlmerge",
                urls = ocrImgs
            )

            // 提交合并任务
            val addTaskResp = safeApiCall {
                uploadApi.addTransTask(buildLayBody.toRequestBody())
            }

            taskTag = addTaskResp.tasktag

            // 等待合并完成
            val convertCheck = waitForConvert(35, 1500, taskTag, 1)

            // 获取合并结果下载地址
            if (convertCheck != null && convertCheck.isSuccess) {
                val buildDown = safeApiCall {
                    mergeWordDownLoad(addTaskResp)
                }
                downloadUrl = buildDown.downurl
            }else{
                downloadUrl = null
            }

        }

        // A failed or unfinished merge leaves downloadUrl null, so this returns false without
        // downloading.
        if ( !downloadUrl.isNullOrEmpty() &&  !taskTag.isNullOrEmpty()) {

            val localPath = downloadOcrFile(downloadUrl,imgName)

            // Crop file, OCR type and record id always come from the first group, even when that
            // group has no OCR.
            val data = RCOcrResultBean(
                cropFile = ocrGroups[0].cropFile, ocrType = ocrGroups[0].ocrType,
                taskTag = taskTag, downloadUrl = downloadUrl, localPath = localPath, recordId = ocrGroups[0].recordId
            )

            // 拼接文本内容
            val textBuilder = StringBuilder()
            // Texts are joined with no separator, in group order.
            for (group in ocrGroups) {
                if (group.isHaveOcr && !TextUtils.isEmpty(group.textContent)) {
                    textBuilder.append(group.textContent)
                }
            }
            data.txtContentLine = textBuilder.toString()
            data.txtContentSmart = textBuilder.toString()

            // 更新第一条记录
            ocrGroups[0] = data

            // The merged result replaces ocrGroups[0] in place, so callers read it from the list
            // they passed in.
            return true
        }

        return false
    }
    suspend fun downloadOcrFile(url: String?,filename: String): String {
        // An empty URL yields an empty path instead of an error, so localPath may be empty.
        if ( url.isNullOrEmpty()) return ""

        // 下载文件
        val uri = url.split("?")
        if ( uri.isEmpty()) return ""

        val time = timeService.fetchFromUrl(url)
        // The query string is dropped and only the part before the first "?" is passed as the file
        // path.
        val file = fileApi.saveFile(time, uri[0], filename)
        // Download failure surfaces as OcrException(20007).
        if (!file.exists()) throw OcrException(20007)

        return file.absolutePath
    }
}
