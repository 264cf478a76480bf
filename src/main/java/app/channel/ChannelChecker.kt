/*
 * Decides whether the app's channel or stored token qualifies. It reads the SENSORS_CHANNEL
 * manifest meta-data through the shared context and accepts three fixed channel names. Otherwise
 * it falls back to matching AppPreferences.userToken against the UtmSourceValues entries.
 */
package app.channel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import app.settings.AppPreferences
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.utils.UtmSourceValues

object ChannelChecker {

    @JvmStatic
    fun isChannelMatched(): Boolean {
        // A null context gives "DouYin", so the method returns true without reading the token.
        val context: Context? = AppContextHolder.context

        // 获取渠道信息，没有Context时默认为"DouYin"
        val channelName = context?.let { ctx ->
            try {
                val pm = ctx.packageManager
                val applicationInfo: ApplicationInfo? = pm?.getApplicationInfo(
                    ctx.packageName,
                    PackageManager.GET_META_DATA
                )
                val metaData = applicationInfo?.metaData
                // A missing key makes getString return null, which toString turns into "null";
                // that matches no accepted channel.
                if (metaData != null) metaData.getString("SENSORS_CHANNEL").toString() else ""
            } catch (e: PackageManager.NameNotFoundException) {
                // A failed lookup yields an empty channel name, which sends control on to the
                // token checks.
                e.printStackTrace()
                ""
            }
        } ?: "DouYin"
        Log.e("wzh--channel", "channelName = $channelName")
        // 如果渠道是"TouTiao"或"DouYin"或"KuaiShou"，直接返回true
        if (channelName == "TouTiao" || "DouYin" == channelName || "KuaiShou" == channelName) {
            return true
        }

        // 获取userToken
        val userToken = AppPreferences.userToken

        // 如果userToken是"no-set"，直接返回true
        if (userToken == "no-set") {
            return true
        }

        // 检查userToken是否在UtmSourceValues中
        return UtmSourceValues.values().any { it.toString() == userToken }
    }

}
