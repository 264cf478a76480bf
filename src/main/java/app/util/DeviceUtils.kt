/*
 * Holds process-wide device helpers: a cached MD5 hex digest of the Android ID, a dp-to-pixel
 * conversion, a pid-to-process-name lookup, and a shared home menu list that setHomeMenus replaces
 * wholesale.
 */
package app.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.model.bean.HomeMenu
import com.hudun.sensors.utils.SensorsUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceUtils {
    var cacheMd5Device = ""
    val homeMenuList = ArrayList<HomeMenu>()

    @SuppressLint("HardwareIds")
    fun getMd5DeviceId(): String {
        //MD5加密ANDROID_ID
        if (TextUtils.isEmpty(cacheMd5Device)) {
            try {
                val instance = MessageDigest.getInstance("MD5")
                instance.update(SensorsUtil.getAndroidId(AppContextHolder.appContext).toByteArray())
                val sb = StringBuffer()
                val digest = instance.digest()

                for (b in digest) {
                    // Each signed byte is mapped to 0..255 and padded to two hex digits, so the
                    // 16-byte digest gives 32 characters. For example, byte -1 becomes 255, "ff",
                    // and byte 10 becomes "0a".
                    var j = b.toInt()
                    //小于0就+256
                    if (j < 0) j += 256
                    //小于的补0
                    if (j < 16) sb.append("0")
                    sb.append(Integer.toHexString(j))
                }
                cacheMd5Device = sb.toString()
                return cacheMd5Device
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return ""
            }
        }
        return cacheMd5Device
    }

    //dp转px
    fun dpToPx(context: Context, dp: Float): Float {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest value when the caller truncates to an integer. For
        // example, 10dp at density 2.0 gives 20.5, which truncates to 20.
        return dp * scale + 0.5f
    }

    fun getProcessName(context: Context, pid: Int): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        for (appProcessInfo in runningAppProcesses) {
            if (appProcessInfo.pid == pid) {
                return appProcessInfo.processName
            }
        }
        // An empty string means no running process reported this pid.
        return ""
    }

    fun setHomeMenus(it: List<HomeMenu>) {
        // Clearing and then adding keeps the same list instance, so anyone holding homeMenuList
        // sees the new items.
        homeMenuList.clear()
        homeMenuList.addAll(it)
    }
}
