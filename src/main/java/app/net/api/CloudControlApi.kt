package app.net.api

import com.teldabex.tibetanlanguage.model.bean.CloudControlResp
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * 云控配置接口
 */
interface CloudControlApi {

    /**
     * 获取在线开关
     */
    @GET(value = "/android_cloud_json/{appId}/control.json")
    suspend fun getCloudControl(@Path("appId") appId: String): CloudControlResp

}
