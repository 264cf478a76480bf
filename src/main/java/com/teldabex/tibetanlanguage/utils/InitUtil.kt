package com.teldabex.tibetanlanguage.utils

import android.content.Context
import app.common.config.ApiUrls
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/** The SDKs started once the privacy agreement is given and the domain lookup has set the hosts. */
object InitUtil {
    /** Analytics reports to the sensors host that the domain lookup resolved. */
    fun initSdks(context: Context) {
        SensorsDataAPI.startWithConfigOptions(context.applicationContext, SAConfigOptions(ApiUrls.sensorsUrl))
    }
}
