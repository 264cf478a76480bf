package app.net.api

import com.teldabex.tibetanlanguage.model.bean.RCApiData
import com.teldabex.tibetanlanguage.model.bean.RCApiUser
import com.teldabex.tibetanlanguage.model.bean.RCOcpcResult
import com.teldabex.tibetanlanguage.model.bean.RCPayParamBean
import com.teldabex.tibetanlanguage.model.bean.RCPayTypeBean
import com.teldabex.tibetanlanguage.model.bean.RCWeChatAppId
import com.teldabex.tibetanlanguage.model.bean.RcBasicUserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * HTTP 用户中心
 */
interface UserAccountApi {

    // 登录
    @FormUrlEncoded
    @POST("api/v4/loginquick")
    suspend fun loginQuick(
        @Field("account") account: String,
        @Field("smscode") smsCode: String,
        @Field("imgcode") imageCode: String,
        @Field("showvip") showVip: Int = 1
    ): RCApiUser


    // 极速登录
    @FormUrlEncoded
    @POST("/api/v4/loginaccelerate")
    suspend fun loginAccelerate(
        @Field("accesstoken") accessToken: String,
        @Field("showvip") showVip: Int = 1
    ): RCApiUser

    // 微信登录
    @FormUrlEncoded
    @POST("api/v4/loginappwechat")
    suspend fun loginWechat(
        @Field("wechatcode") wechatCode: String,
        @Field("clienttype") clientType: String,
        @Field("showvip") showVip: Int = 1
     ): RCApiUser

    // 短信登录
    @FormUrlEncoded
    @POST("api/v4/safloginquick")
    suspend fun loginSafQuick(
        @Field("account") account: String,
        @Field("smscode") smsCode: String,
        @Field("showvip") showVip: Int = 1
    ): RCApiUser

    // 短信验证
    @FormUrlEncoded
    @POST("api/v4/smsverify")
    suspend fun smsVerify(
        @Field("account") account: String,
        @Field("imgcode") code: String,
        @Field("verifytype") verifyType: String,
        @Field("usertoken") userToken: String?
    ): RCApiData

    // 短信验证
    @FormUrlEncoded
    @POST("api/v4/safsmsverify")
    suspend fun verifySafSms(
        @Field("account") account: String?,
        @Field("verifytype") verifyType: String,
        @Field("usertoken") userToken: String?
    ): RCApiData

    // 获取用户信息
    @FormUrlEncoded
    @POST("api/v4/memprofile")
    suspend fun getMemberProfile(
        @Field("account") account: String,
        @Field("usertoken") userToken: String
    ): RCApiUser

    // 检测账号是否有效
    @FormUrlEncoded
    @POST("/api/v4/checktoken")
    suspend fun checkToken(
        @Field("account") account: String,
        @Field("usertoken") userToken: String
    ): RCApiData

    // 获取图形验证码
    @FormUrlEncoded
    @POST("api/v4/imgverify")
    suspend fun getImgVerify(
        @Field("width") width: String,
        @Field("height") height: String,
        @Field("length") length: String,
        @Field("fontsize") fontSize: String
    ): RCApiData

    // 注册虚拟账号
    @FormUrlEncoded
    @POST("/api/v4/virtualactregister")
    suspend fun registerVirtualAccount(
        @Field("devicetype") deviceType: String,
        @Field("andriodid") androidId: String,
        @Field("showvip") showVip: Int = 1
    ): RCApiUser

    // 绑定虚拟账号
    @FormUrlEncoded
    @POST("api/v4/virtualactbind")
    suspend fun bindVirtualAccount(
        @Field("usertoken") userToken: String?,
        @Field("bindaccount") account: String,
        @Field("smscode") smsCode: String,
        @Field("imgcode") code: String?
    ): RCApiUser

    // 绑定 openId
    @FormUrlEncoded
    @POST("api/v4/virtualactbindopenid")
    suspend fun bindVirtualOpenId(
        @Field("usertoken") userToken: String?,
        @Field("openid") openId: String,
        @Field("accounttype") type: Int
    ): RCApiUser

    // 获取 appId
    @FormUrlEncoded
    @POST("/api/v4/getappid")
    suspend fun getAppId(
        @Field("none") none: String
    ): RCWeChatAppId

    // 绑定加速
    @FormUrlEncoded
    @POST("api/v4/bindaccelerate")
    suspend fun bindAccelerate(
        @Field("usertoken") userToken: String?,
        @Field("accesstoken") accessToken: String
    ): RCApiUser

    // 向指定地址提交数据
    @POST
    suspend fun createOrder(
        @Url url: String,
        @Body body: RequestBody
    ): RCOcpcResult

    // 生成充值订单支付信息
    @FormUrlEncoded
    @POST("/api/v4/payorderparm")
    suspend fun getPayOrderParam(
        @Field("orderprice") price: Float,
        @Field("productid") productId: Int,
        @Field("packageid") packageId: Int
    ): RCPayParamBean

    // 获取充值单号状态
    @FormUrlEncoded
    @POST("api/v4/payorderstate")
    suspend fun getPayOrderState(
        @Field("orderno") orderno: String,
        @Field("account") account: String
    ): RCApiData


    // 获取用户基本信息
    @FormUrlEncoded
    @POST("api/v4/membasicinfo")
    suspend fun getMemberBasicInfo(@Field("usertoken") userToken: String): RcBasicUserInfo

    // 提交应用支付订单
    @POST("/api/v4/payapporder")
    suspend fun payAppOrder(@Body jsonStr: RequestBody): RCPayTypeBean

}
