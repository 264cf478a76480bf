package app.net.api

import com.teldabex.tibetanlanguage.model.bean.RCApiData
import com.teldabex.tibetanlanguage.model.bean.RCOcrBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * OCR 上传接口
 */
interface OcrUploadApi {

    // 快速上传
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/quickocr")
    suspend fun quickOcr(
        @Query("ocrtype") ocrType: String,
        @Query("langtype") langType: String,
        @Query("filename") fileName: String,
        @Query("isoutfile") isOutFile: Int,
        @Query("isparagraph") isParagraph: Int,
        @Query("isposition") isPosition: Int,
        @Query("verticallayout") verticalLayout: Int,
        @Query("none") none: String,
        @Query("usertoken") userToken: String?,
        @Body file: RequestBody
    ): RCOcrBean

    // 上传文件
    @Headers("Content-Type: application/octet-stream")
    @POST("api/v4/uploadfile")
    suspend fun uploadFile(
        @Query("tasktag") fileTag: String,
        @Query("timestamp") timestamp: String,
        @Query("tasktoken") taskToken: String,
        @Query("chunk") chunk: Int,
        @Query("chunks") chunks: Int,
        @Query("fileindex") fileIndex: Int,
        @Body file: RequestBody
    ): RCApiData

}
