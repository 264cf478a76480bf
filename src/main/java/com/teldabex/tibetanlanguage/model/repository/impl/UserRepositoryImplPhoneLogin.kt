/*
 * Logs in by phone with an SMS code, picking one of two login calls by whether imageCode is set.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.text.TextUtils
import com.teldabex.tibetanlanguage.model.bean.RCApiUser

internal suspend fun UserRepositoryImpl.phoneLoginBlock(
    imageCode: String?,
    account: String,
    smsCode: String
): RCApiUser = if (TextUtils.isEmpty(imageCode))
    /**
     * A null or empty imageCode lands here, so the imageCode!! below only runs on a non-empty
     * value.
     */
    userApi.loginSafQuick(account, smsCode, 1)
else userApi.loginQuick(account, smsCode, imageCode!!, 1)
