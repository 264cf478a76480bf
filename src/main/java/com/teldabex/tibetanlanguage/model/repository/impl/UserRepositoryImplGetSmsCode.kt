package com.teldabex.tibetanlanguage.model.repository.impl

import app.settings.AppPreferences
import android.text.TextUtils
import com.teldabex.tibetanlanguage.model.bean.RCApiData

// The user token is only sent when a virtual account still has to be bound.
internal suspend fun UserRepositoryImpl.getSmsCodeBlock(
    imageCode: String?,
    account: String,
    verifyType: String
): RCApiData = if (TextUtils.isEmpty(imageCode))
    /**
     * A null or empty imageCode picks verifySafSms; any other value goes through
     * smsVerify.
     */
    userApi.verifySafSms(
        account, verifyType,
        if (AppPreferences.user.needBindVirtual() && !TextUtils.isEmpty(AppPreferences.user.usertoken))
        {
            AppPreferences.user.usertoken
        } else {
            // An empty token is passed as null, never as an empty string.
            null
        }
    )
else userApi.smsVerify(
    account, imageCode!!, verifyType,
    if (AppPreferences.user.needBindVirtual() && !TextUtils.isEmpty(AppPreferences.user.usertoken))
    {
        AppPreferences.user.usertoken
    } else {
        null
    }
)
