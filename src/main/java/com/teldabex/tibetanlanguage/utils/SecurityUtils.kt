package com.teldabex.tibetanlanguage.utils

import android.content.Context
import androidx.annotation.StringRes
import app.common.config.ApiUrls
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.router.Router

/**
 * The agreement and privacy pages: each opens in the in-app web page (/app/PATH_AGREE_WEB), which
 * reads "url", "paramTwo" (the title's string id) and "title". The pages are the h5 host's.
 */
object SecurityUtils {
    @JvmField
    val instance: SecurityUtils = this

    fun getUserAgreementUrl(context: Context): String = ApiUrls.abTestUrl + "agreement/user.html"

    fun getPrivacyPolicyUrl(context: Context): String = ApiUrls.abTestUrl + "agreement/privacy.html"

    fun openUserAgreement(context: Context?) = open(context, ApiUrls.abTestUrl + "agreement/user.html", R.string.ui_user_agreement)

    fun openPrivacyPolicy(context: Context?) = open(context, ApiUrls.abTestUrl + "agreement/privacy.html", R.string.ui_privacy_policy)

    fun openPrivacySummary(context: Context?) = open(context, ApiUrls.abTestUrl + "agreement/privacy_summary.html", R.string.ui_privacy_summary)

    fun showPersonalInfoList(context: Context?) = open(context, ApiUrls.abTestUrl + "agreement/personal_info.html", R.string.ui_personal_info_list)

    fun openThirdPartyInfoList(context: Context?) = open(context, ApiUrls.abTestUrl + "agreement/third_party.html", R.string.ui_third_party_info_list)

    /** Opens path in the in-app web page under the title titleRes. */
    fun open(context: Context?, path: String, @StringRes titleRes: Int) {
        val ctx = context ?: return
        Router.build("/app/PATH_AGREE_WEB")
            .withString("url", path)
            .withInt("paramTwo", titleRes)
            .withString("title", ctx.getString(titleRes))
            .navigation(ctx)
    }
}
