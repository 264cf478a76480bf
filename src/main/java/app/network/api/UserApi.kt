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
     * All three arguments are required strings; none may be null.
     */
    suspend fun fetchChallenge(
        phone: String,
        type: String,
        sign: String,
    ): RCApiData

    /**
     * Same signature as bindAccount; only the method name separates login from binding.
     */
    suspend fun loginWithType(
        account: String,
        type: Int,
    ): RCApiUser

    suspend fun fetchUserByCode(
        code: String,
    ): RCApiUser

    suspend fun verifyCode(
        phone: String,
        code: String,
    ): RCApiData

    suspend fun fetchBasicUserInfo(
        userId: String,
    ): BasicUserInfo

    suspend fun logout()

    /**
     * The captcha is optional, and null is allowed.
     */
    suspend fun loginWithPassword(
        account: String,
        password: String,
        captcha: String?,
    ): RCApiUser

    /**
     * The invite code may be null; account and password are required.
     */
    suspend fun registerUser(
        account: String,
        password: String,
        inviteCode: String?,
    ): RCApiUser

    /**
     * The price is a Float, so amounts carry binary floating-point rounding.
     */
    suspend fun createPayOrder(
        price: Float,
        count: Int,
        payWay: RCPayWay,
        productId: String,
    ): RCPayTypeBean

    suspend fun loginWithCode(
        account: String,
        code: String,
    ): RCApiUser

    suspend fun fetchUserByToken(
        token: String,
    ): RCApiUser

    suspend fun fetchWeChatAppId(): RCWeChatAppId

    suspend fun updateUserProfile(
        nickname: String,
        avatar: String,
        gender: Int,
    ): RCApiUser

    /**
     * The QR code comes back as a ready Bitmap.
     */
    suspend fun fetchQrCode(): Bitmap

    suspend fun fetchUserByAccount(
        account: String,
    ): RCApiUser

    /**
     * Takes no arguments, unlike fetchToken, which needs device info.
     */
    suspend fun fetchAuthToken(): String

    suspend fun bindAccount(
        account: String,
        type: Int,
    ): RCApiUser
}
