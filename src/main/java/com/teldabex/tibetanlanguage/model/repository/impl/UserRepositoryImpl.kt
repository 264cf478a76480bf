/*
 * Implements the UserApi account, login, binding and payment operations by forwarding them to
 * UserAccountApi, with most calls wrapped in apiCall from BaseRepository, which also receives the
 * server time service. The three bind methods read the stored user from AppPreferences and send
 * its token only for a VIP with a non-empty token. payOrder skips apiCall and polls on its own,
 * first checking the order state and then the member profile. getBasicinfo and updateServeTime
 * swallow exceptions instead of passing them on.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import android.text.TextUtils
import app.net.api.ServerTimeApi
import app.net.api.UserAccountApi
import app.network.api.UserApi

/**
 * timeService goes only to the BaseRepository constructor, while userApi stays as an internal
 * property used by every method.
 */
class UserRepositoryImpl(
    internal val userApi: UserAccountApi,
    timeService: ServerTimeApi
) : com.teldabex.tibetanlanguage.model.repository.BaseRepository(timeService), UserApi {

    /**
     * The arguments reach getSmsCodeBlock in a different order from this signature, with imageCode
     * first.
     */
    override suspend fun getSmsCode(
        account: String,
        imageCode: String?,
        verifyType: String
    ): com.teldabex.tibetanlanguage.model.bean.RCApiData = apiCall { getSmsCodeBlock(imageCode, account, verifyType) }


    override suspend fun oneKeyLogin(token: String, showVip: Int): com.teldabex.tibetanlanguage.model.bean.RCApiUser =
        apiCall { userApi.loginAccelerate(token, showVip) }

    /**
     * The username and token are read once before polling, so a change to the stored user during
     * the wait is not seen.
     */
    override suspend fun payOrder(orderid: String): com.teldabex.tibetanlanguage.model.bean.RCApiUser {
        val user = app.settings.AppPreferences.user
        val username = user.username
        val token = user.usertoken
        var c = 0
        kotlinx.coroutines.delay(2000)
        // A failed order state is retried every 2 seconds, and the fifth failure throws, so at
        // most 5 state requests are made over about 10 seconds of delay.
        var r = userApi.getPayOrderState(orderid, username)
        while (!r.isSuccess) {
            c++
            if (c >= 5) {
                throw com.teldabex.tibetanlanguage.model.ex.ApiException(r.requestUrl, r.code, r.message)
            }
            kotlinx.coroutines.delay(2000)
            r = userApi.getPayOrderState(orderid, username)
        }
        // The counter is reset so the profile phase gets its own budget of 5 attempts.
        c = 0
        while (true) {
            kotlinx.coroutines.delay(1000)
            val res: com.teldabex.tibetanlanguage.model.bean.RCApiUser = userApi.getMemberProfile(username, token)
            // The loop ends only through this return or the throw, with success returning the
            // profile and failures 1 to 4 waiting 1 second and retrying.
            return if (res.isSuccess) {
                res
            } else {
                c++
                if (c < 5) {
                    continue
                } else {
                    throw com.teldabex.tibetanlanguage.model.ex.ApiException(res.requestUrl, res.code, res.message)
                }
            }
        }
    }


    override suspend fun checkToken(
        account: String,
        usertoken: String
    ): com.teldabex.tibetanlanguage.model.bean.RCApiData = apiCall { userApi.checkToken(account, usertoken) }

    /**
     * A missing basicinfo or any exception both yield a default BasicUserInfo, so callers never
     * get an error from this method.
     */
    override suspend fun getBasicinfo(usertoken: String): com.teldabex.tibetanlanguage.model.bean.BasicUserInfo = try {
        apiCall { userApi.getMemberBasicInfo(usertoken) }.basicinfo
            ?: com.teldabex.tibetanlanguage.model.bean.BasicUserInfo()
    } catch (e: Exception) {
        com.teldabex.tibetanlanguage.model.bean.BasicUserInfo()
    }

    override suspend fun updateServeTime() {
        try {
            updateDiffTime()
        } catch (e: Exception) {
            // a failed time sync is ignored
        }
    }

    /**
     * As in getSmsCode, imageCode is passed to phoneLoginBlock first.
     */
    override suspend fun phoneLogin(
        account: String,
        smsCode: String,
        imageCode: String?
    ): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall { phoneLoginBlock(imageCode, account, smsCode) }

    override suspend fun virtualBindPhone(
        bindAccount: String,
        smsCode: String,
        imageCode: String?
    ): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall {
        // The stored token is sent only if the user is a VIP and the token is non-empty, otherwise
        // null. An empty imageCode is also turned into null.
        userApi.bindVirtualAccount(
            app.settings.AppPreferences.user.let { if (it.isVip && !TextUtils.isEmpty(it.usertoken)) it.usertoken else null },
            bindAccount,
            smsCode,
            if (TextUtils.isEmpty(imageCode)) null else imageCode)
    }

    override suspend fun startPay(
        amount: Float,
        packageId: Int,
        payWay: com.teldabex.tibetanlanguage.model.bean.RCPayWay,
        token: String
    ): com.teldabex.tibetanlanguage.model.bean.RCPayTypeBean {
        // With an empty token, the paypack comes from a separate order parameter request. A
        // non-empty token is used as the paypack directly.
        val paypack = if (TextUtils.isEmpty(token))
            apiCall { userApi.getPayOrderParam(amount, 655, packageId) }.paypack
        else
            token
        return apiCall { startPayBlock(paypack, payWay) }
    }


    override suspend fun memprofile(account: String, usertoken: String): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall { userApi.getMemberProfile(account, usertoken) }

    override suspend fun virtualRegister(androidId: String): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall { userApi.registerVirtualAccount("andriod", androidId, 1) }

    override suspend fun getAppId(): com.teldabex.tibetanlanguage.model.bean.RCWeChatAppId = apiCall { userApi.getAppId("") }


    override suspend fun weChatLogin(
        code: String,
        clienttype: String,
        showvip: Int
    ): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall { userApi.loginWechat(code, clienttype, showvip) }

    /**
     * The verification image comes back in the message field of the response and is converted into
     * a bitmap, which may be null.
     */
    override suspend fun getImageCode(): Bitmap? = com.teldabex.tibetanlanguage.model.local.BitmapUtils.getImageCodeBitmapFromString(
        apiCall { userApi.getImgVerify("80", "45", "4", "15") }.message
    )

    override suspend fun virtualBindOneKeyLogin(accessToken: String): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall {
        // This uses the same VIP-and-token rule as virtualBindPhone before the access token is
        // sent.
        userApi.bindAccelerate(app.settings.AppPreferences.user
            .let {
                if (it.isVip
                    && !TextUtils.isEmpty(
                        it.usertoken
                    )
                ) it.usertoken else null
            },
            accessToken)
    }

    /**
     * This call is built from the ocpc host plus a fixed path and does not go through apiCall.
     */
    override suspend fun getOcpc(): String? = userApi.createOrder(
        app.common.config.ApiUrls.ocpcUrl + "common/get_utm_source",
        com.teldabex.tibetanlanguage.model.bean.RCOcpcRequestBean().toRequestBody()
    ).source

    override suspend fun virtualBindOpenId(openid: String, accountType: Int): com.teldabex.tibetanlanguage.model.bean.RCApiUser = apiCall {
        // This uses the same VIP-and-token rule as the other bind calls, followed by the openid
        // and account type.
        userApi.bindVirtualOpenId(
            app.settings.AppPreferences.user
                .let {
                    if (it.isVip
                        && !TextUtils.isEmpty(
                            it.usertoken
                        )
                    ) it.usertoken else null
                },
            openid,
            accountType
        )
    }
}
