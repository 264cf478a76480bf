/*
 * Declares Retrofit suspend calls for translation and document tasks: quick translation, text
 * correction, image search, a point upload, task submission, state polling and file download. Raw
 * RequestBody parameters leave the content type and encoding to the caller. Retrofit omits a null
 * usertoken or account from the form bodies.
 */
package app.net.api

import com.teldabex.tibetanlanguage.model.bean.PixabayImageBean
import com.teldabex.tibetanlanguage.model.bean.RCAddTransTaskResponse
import com.teldabex.tibetanlanguage.model.bean.RCCorrectionResponse
import com.teldabex.tibetanlanguage.model.bean.RCOcrConvert
import com.teldabex.tibetanlanguage.model.bean.RCOcrFileDownload
import com.teldabex.tibetanlanguage.model.bean.RCTranslateBean
import com.teldabex.tibetanlanguage.model.bean.RCUploadPointPar

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Field
import retrofit2.http.GET

import okhttp3.RequestBody

/**
 * 文件说明：翻译相关的后端接口定义。
 * 功能描述：快速翻译、文本修复、Pixabay 图片搜索、任务提交、任务状态查询与结果下载。
 */
interface TranslateApi {

    @FormUrlEncoded
    @POST("/api/v4/quickfanyi")
    suspend fun quickTranslate(
        @Field("fanyifrom") fanyiFrom: String,
        @Field("fanyito") fanyiTo: String,
        @Field("fanyicon") fanyiCon: String,
        @Field("usertoken") usertoken: String?
    ): RCTranslateBean

    @POST("/api/v4/quicktextrepair")
    suspend fun quickTextRepair(@Body body: RequestBody): RCCorrectionResponse

    @GET
    suspend fun searchPixabayImages(
        @Url url: String,
        @Query("key") key: String,
        @Query("lang") lang: String,
        @Query("image_type") imageType: String,
        @Query("per_page") perPage: Int,
        @Query("q") q: String
    ): PixabayImageBean

    @POST("/api/v4/uploadpar")
    suspend fun uploadPointPar(@Body body: RequestBody): RCUploadPointPar

    @POST("/api/v4/taskaddpar")
    suspend fun addTransTask(@Body body: RequestBody): RCAddTransTaskResponse

    /**
     * Keep-Alive:true is sent as a fixed header on every state request, and ifshowtxt is sent as
     * an integer.
     */
    @FormUrlEncoded
    @POST("/api/v4/taskstate")
    @Headers("Keep-Alive:true")
    suspend fun getTaskState(
        @Field("tasktag") tasktag: String,
        @Field("ifshowtxt") ifShowText: Int,
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?
    ): RCOcrConvert

    /**
     * Uses the same tasktag field as getTaskState to name the task whose file is fetched.
     */
    @FormUrlEncoded
    @POST("/api/v4/taskdown")
    suspend fun downloadTaskFile(
        @Field("tasktag") tasktag: String,
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?
    ): RCOcrFileDownload
}
