package app.network.api

import android.graphics.Bitmap
import com.teldabex.tibetanlanguage.model.bean.BasicUserInfo
import com.teldabex.tibetanlanguage.model.bean.RCApiData
import com.teldabex.tibetanlanguage.model.bean.RCApiUser
import com.teldabex.tibetanlanguage.model.bean.RCPayTypeBean
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.bean.RCWeChatAppId

/**
 * 用户/认证相关 API。
 */
interface UserApi {

    /**
     * The image code is optional: without it the SMS goes out unverified.
     */
    suspend fun getSmsCode(account: String, imageCode: String?, verifyType: String): RCApiData

    suspend fun oneKeyLogin(token: String, showVip: Int): RCApiUser

    /**
     * Polls the order until it is paid, then returns the refreshed user.
     */
    suspend fun payOrder(orderid: String): RCApiUser

    suspend fun checkToken(account: String, usertoken: String): RCApiData

    suspend fun getBasicinfo(usertoken: String): BasicUserInfo

    suspend fun updateServeTime()

    /**
     * The image code is optional, and null is allowed.
     */
    suspend fun phoneLogin(account: String, smsCode: String, imageCode: String?): RCApiUser

    suspend fun virtualBindPhone(bindAccount: String, smsCode: String, imageCode: String?): RCApiUser

    /**
     * The price is a Float, so amounts carry binary floating-point rounding.
     */
    suspend fun startPay(amount: Float, packageId: Int, payWay: RCPayWay, token: String): RCPayTypeBean

    suspend fun memprofile(account: String, usertoken: String): RCApiUser

    suspend fun virtualRegister(androidId: String): RCApiUser

    suspend fun getAppId(): RCWeChatAppId

    suspend fun weChatLogin(code: String, clienttype: String, showvip: Int): RCApiUser

    /**
     * The image code comes back as a ready Bitmap.
     */
    suspend fun getImageCode(): Bitmap?

    suspend fun virtualBindOneKeyLogin(accessToken: String): RCApiUser

    suspend fun getOcpc(): String?

    suspend fun virtualBindOpenId(openid: String, accountType: Int): RCApiUser
}
