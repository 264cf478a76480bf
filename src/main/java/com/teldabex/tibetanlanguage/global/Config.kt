/*
 * Holds app-wide settings and decides whether free or premium features may be used, reading from a
 * multi-process MMKV store that getPrefs() exposes as SharedPreferences. The stored
 * "is_cloud_control_open" flag picks the path. When it is on, canUseOcr and hasFreeTimes read
 * counters from the store, and consumeOcrFreeTime and consumeFreeTime lower them. When it is off,
 * OCR depends only on isHuaweiChannel() and AppPreferences.freeForOcr. LimitRule turns a code into
 * a single setLimitRule call on Limit4Use.getInstance().
 */
package com.teldabex.tibetanlanguage.global

import android.content.SharedPreferences
import android.content.pm.PackageManager

import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences

import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitSettingAll
import com.tencent.mmkv.MMKV

object Config {
    /** For callers that reach the object through a field. */
    @JvmField
    val instance: Config = this

    /** The argument key under which a screen gets its first parameter. */
    const val PARAM_ONE = "paramOne"

    /**
     * This is kept apart from the "is_cloud_control_open" preference, and that preference is what
     * the gating methods below read.
     */
    var cloudControlEnabled = false

    /**
     * Each name keeps its "lib" prefix and has no file suffix.
     */
    val nativeLibraries: Array<String> =
            arrayOf(
                    "libpytorch_jni",
                    "libsmart_cropper",
                    "libsentence_jni",
                    "libnlsCppSdk",
                    "libTranslateBoltModel",
                    "libheif",
                    "libtensorflowlite_gpu_jni",
                    "libocr-native-lib",
                    "libtensorflowlite_jni",
                    "libMagickWand-7",
                    "libid_matcher",
                    "libfilament-jni",
                    "libhuawei_arengine_ndk",
                    "libswscale",
                    "libavcodec",
                    "libavformat",
                    "libfftools",
                    "libavfilter",
                    "libswresample",
                    "libarsceneview_jni",
                    "libavutil",
                    "libmodft2",
                    "libmodpng",
                    "libmodpdfium",
                    "libMagickCore-7",
                    "libjniPdfium"
            )

    /**
     * The rule applied depends on code, and count is ignored for code 1025.
     */
    class LimitRule(val code: Int, val count: Int) : LimitSettingAll {

        // For example, LimitRule(1027, 5) calls setLimitRule(1027, 60000, 5), while
        // LimitRule(1025, 5) calls setLimitRule(1025, 0, 3).
        override fun setting() {
            when(code){
                1025-> {
                    Limit4Use.getInstance().setLimitRule(code, 0, 3)
                }
                1027-> Limit4Use.getInstance().setLimitRule(1027, 1000 * 60 , count)
                1033->Limit4Use.getInstance().setLimitRule(1033, 1000 * 60 , count)
                else->{
                    Limit4Use.getInstance().setLimitRule(code, 0, count)
                }
            }
        }
    }


    /**
     * The store is opened on first use, and MULTI_PROCESS_MODE lets other processes of the app
     * share the same file.
     */
    private val prefs by lazy { MMKV.mmkvWithID("SharedPreferences_Migrated_MMKV",MMKV.MULTI_PROCESS_MODE)}

    fun getPrefs(): SharedPreferences {
        return prefs
    }

    fun isOcrLimited(ocrType: RCOcrType): Boolean {
        return !canUseOcr(ocrType)
    }

    /**
     * With cloud control on, each OCR type has its own counter named "<name>_free_times", and a
     * missing counter reads as 0, so use is denied. With it off, only isHuaweiChannel() can allow
     * use, based on AppPreferences.freeForOcr.
     */
    fun canUseOcr(ocrType: RCOcrType):Boolean{
        // The flag is read again on every call, so changing it in the store takes effect at once.
        if (getPrefs().getBoolean("is_cloud_control_open", false) == true) {
            // The key is built from the enum constant's name; for a constant X it is
            // "X_free_times".
            val times = getPrefs().getInt(ocrType.name + "_free_times", 0)
            return times > 0
        } else {
            // The return inside the branch leaves the whole function, not just the when.
            return when {
                //未开启云控，只有华为渠道才可以考虑免费使用
                isHuaweiChannel() -> {
                    // The free OCR uses left, which consumeOcrFreeTime clears.
                    val countP = AppPreferences.freeForOcr

                    return countP > 0
                }
                else -> {
                    //非华为渠道，云控又不生效，什么ocr都没有
                    false
                }
            }
        }
    }

    /**
     * Turning cloud control on grants premium access even to users without VIP.
     */
    fun hasPremiumAccess():Boolean{
        return AppPreferences.user.isVip || getPrefs().getBoolean("is_cloud_control_open", false)
    }

    fun hasFreeTimes(acctTxt:String): Boolean {
        if (getPrefs().getBoolean("is_cloud_control_open", false) == false) {
            return false
        }
        // The key joins acctTxt and the stored version, so "scan" with version 3 gives "scan-3",
        // and a missing version gives "scan--1". A missing counter reads as 2, so each account
        // text starts with two uses per version.
        val time = getPrefs().getInt("$acctTxt-${getPrefs().getInt("cloud_control_version",-1)}", 2)
        return time > 0
    }

    fun consumeFreeTime(acctTxt:String){
        val isCloundOpen = getPrefs().getBoolean("is_cloud_control_open", false)
        if (!isCloundOpen) {
            return
        }

        // The default of 2 must match hasFreeTimes, or the two methods would disagree on a fresh
        // key.
        val time = getPrefs().getInt("$acctTxt-${getPrefs().getInt("cloud_control_version",-1)}", 2)

        if (isCloundOpen && time > 0) {
            // The first consume on a missing key writes 1, and the count never goes below 0;
            // commit() writes synchronously.
            getPrefs().edit().putInt("$acctTxt-${getPrefs().getInt("cloud_control_version",-1)}", time - 1).commit()
        }
    }

    fun consumeOcrFreeTime(ocrType: RCOcrType) {
        // This is cleared on every call, even with cloud control on, so the path that
        // isHuaweiChannel() guards denies OCR after any consume.
        AppPreferences.freeForOcr = 0
        val isCloundOpen = getPrefs().getBoolean("is_cloud_control_open", false)
        val time = getPrefs().getInt(ocrType.name + "_free_times", 0)
        if (isCloundOpen && time > 0) {
            getPrefs().edit().putInt(ocrType.name + "_free_times", time - 1).commit()
        }
    }

    /**
     * Returns false when metaData is absent, or when the package lookup
     * throws.
     */
    fun isHuaweiChannel(): Boolean {
        val context = AppContextHolder.context
        return try {
            val packageManager = context.packageManager ?: return false
            //注意此处为ApplicationInfo 而不是 ActivityInfo
            val applicationInfo = packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // A null metaData or missing entry gives the string "null" through toString(), which
            // never matches.
            val value = applicationInfo.metaData?.getString("SENSORS_CHANNEL").toString()
            "HuaWei" == value
        } catch (e: PackageManager.NameNotFoundException) {
            // Only NameNotFoundException is caught here, so any other exception reaches the
            // caller.
            e.printStackTrace()
            false
        }
    }
}
