/*
 * Declares Retrofit suspend calls for ID photos: one form-encoded spec lookup and two multipart
 * uploads with the same shape. For the uploads, callers build the text parts as a map and attach
 * the image as a separate part.
 */
package app.net.api

import com.teldabex.tibetanlanguage.model.bean.IdPhotoResponse
import com.teldabex.tibetanlanguage.model.bean.SpecResp

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Part
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field

import okhttp3.RequestBody
import okhttp3.MultipartBody


/**
 * 操作说明：证件照相关接口。
 * 功能介绍：提供证件照规格获取、快速与自定义证件照上传等接口。
 * 注意事项：上传接口接收表单参数与图片文件参数。
 */
interface IdPhotoApi {

    /**
     * Retrofit leaves a null tab out of the form body, while none is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v4/idphoto/photo-uniform-specs")
    suspend fun getPhotoUniformSpecs(
        @Field("tab") tab: Int?,
        @Field("none") none: String
    ): SpecResp

    @Multipart
    @POST("/api/v4/idphoto/quick-photo/upload")
    suspend fun uploadQuickPhoto(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): IdPhotoResponse

    @Multipart
    @POST("/api/v4/idphoto/custom-photo/upload")
    suspend fun uploadCustomPhoto(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): IdPhotoResponse
}
