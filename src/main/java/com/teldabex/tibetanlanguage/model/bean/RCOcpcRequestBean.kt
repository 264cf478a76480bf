package com.teldabex.tibetanlanguage.model.bean

import android.content.pm.PackageManager
import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Body of the ocpc source lookup (common/get_utm_source): the install's channel (the manifest's
 * SENSORS_CHANNEL, "" without one) and its advertising id.
 */
data class RCOcpcRequestBean(
    val channel: String = channelOfApp(),
    val oaid: String = AppPreferences.oaid,
) {
    /** This bean as a JSON request body. */
    fun toRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())

    private companion object {
        fun channelOfApp(): String = try {
            val app = AppContextHolder.application
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("SENSORS_CHANNEL") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
