/*
 * Declares Retrofit suspend calls for photo processing, grouped by how the image travels: a
 * multipart chunk upload, raw octet-stream bodies named by query parameters, and form-encoded
 * calls that pass an image URL or a task id. These paths lack a leading slash, so Retrofit
 * resolves them under the base URL's path rather than the host root.
 */
package app.net.api

import com.teldabex.tibetanlanguage.model.bean.OldPhotoRepairAsyncResponse
import com.teldabex.tibetanlanguage.model.bean.OldPhotoRepairResponse
import com.teldabex.tibetanlanguage.model.bean.PhotoRepairTaskResponse
import com.teldabex.tibetanlanguage.model.bean.RecognizeResponse
import com.teldabex.tibetanlanguage.model.bean.UploadPhotoChuckResponse

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Part
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field

import okhttp3.RequestBody
import okhttp3.MultipartBody


/**
 * 操作说明：老照片修复相关接口。
 * 功能介绍：提供上传、分片上传、结果查询、上色、清晰修复、超分、图像识别等接口。
 */
interface PhotoRepairApi {
    @Multipart
    @POST("api/v4/sub/chunk-upload/ae-image")
    suspend fun uploadChunkImage(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): UploadPhotoChuckResponse

    /**
     * The static header fixes the Content-Type, so callers pass the image bytes as the body and
     * the image name as a query parameter.
     */
    @POST("api/v4/sub/upload/image/photo-color")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadPhotoColor(
        @Query(value = "image_name") imageName: String,
        @Body file: RequestBody
    ): OldPhotoRepairResponse

    /**
     * Returns the same async response type as superResolution, not OldPhotoRepairResponse like the
     * photo-color and photo-clear calls.
     */
    @POST("api/v4/sub/upload/image/photo-colour-repair/async")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadColourRepairAsync(
        @Query(value = "image_name") imageName: String,
        @Body file: RequestBody
    ): OldPhotoRepairAsyncResponse

    @POST("api/v4/sub/upload/image/photo-clear")
    @Headers("Content-Type: application/octet-stream")
    suspend fun clearPhoto(
        @Query(value = "image_name") imageName: String,
        @Body file: RequestBody
    ): OldPhotoRepairResponse

    /**
     * Retrofit drops a null scene or baike from the query string.
     */
    @POST("api/v4/sub/upload/image/recognition")
    @Headers("Content-Type: application/octet-stream")
    suspend fun recognizeImage(
        @Query(value = "scene") scene: String?,
        @Query(value = "baike") baike: Int?,
        @Body image: RequestBody
    ): RecognizeResponse

    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/super-resolution")
    suspend fun superResolution(
        @Field("scale") scale: Int,
        @Field("image_url") imageUrl: String
    ): OldPhotoRepairAsyncResponse

    /**
     * Looks up a task by its task_id as a form field.
     */
    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/result")
    suspend fun getRepairResult(
        @Field(value = "task_id") taskId: String
    ): PhotoRepairTaskResponse
}
