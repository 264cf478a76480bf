package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.ocr.viewmodel.AppContextHolder
import com.garsalix.album.camerax.CameraLightMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.teldabex.tibetanlanguage.global.VipPackage
import com.teldabex.tibetanlanguage.model.bean.BasicUserInfo
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCLoginType
import com.teldabex.tibetanlanguage.model.bean.RCPayWay
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.RCUser
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The app's settings and the signed-in user, kept in the SharedPreferences file "profile".
 * Plain values are stored as they are, other types as Gson JSON; a missing key reads as the
 * default. Each property is stored under its own name.
 */
object AppPreferences {
    /** For callers that reach the object through a field. */
    @JvmField
    val instance: AppPreferences = this

    private val sharedPreferences: SharedPreferences by lazy {
        AppContextHolder.application.getSharedPreferences("profile", Context.MODE_PRIVATE)
    }

    private val gson = Gson()

    private class Pref<T>(private val defaultValue: T, private val type: Type) : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val prefs = sharedPreferences
            val key = property.name
            if (!prefs.contains(key)) return defaultValue
            return when (defaultValue) {
                is Long -> prefs.getLong(key, defaultValue)
                is String -> prefs.getString(key, defaultValue)
                is Int -> prefs.getInt(key, defaultValue)
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                else -> gson.fromJson<T>(prefs.getString(key, null), type) ?: defaultValue
            } as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.name
            with(sharedPreferences.edit()) {
                when (value) {
                    is Long -> putLong(key, value)
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    else -> putString(key, gson.toJson(value))
                }
                apply()
            }
        }
    }

    private inline fun <reified T> pref(defaultValue: T): ReadWriteProperty<Any?, T> =
        Pref(defaultValue, object : TypeToken<T>() {}.type)

    /** The signed-in user (an empty user when nobody is signed in). */
    var user: RCUser by pref(RCUser())

    /** Server time minus device time, in milliseconds; added to the clock for signing and VIP expiry. */
    var audioSpeed: Long by pref(0L)

    var basicUserInfo: BasicUserInfo by pref(BasicUserInfo())

    var loginType: RCLoginType by pref(RCLoginType.PHONE)

    /** WeChat app id fetched from the server. */
    var wxAppId: String by pref("")

    /** Channel attribution token ("no-set" until the server sets it). */
    var userToken: String by pref("")

    var tapToSpeak: String by pref("")

    /** Name of the cashier A/B group. */
    var stringPreference: String by pref("")

    /** The day the cashier coupon was last shown. */
    var secondStringPreference: String by pref("")

    /** The cashier coupon is shown only on the day kept in secondStringPreference. */
    var flagSetting: Boolean by pref(false)

    // Cashier and pending order
    var payWay: RCPayWay by pref(RCPayWay.WECHAT)

    /** The package of the order waiting for payment. */
    var vipPackage: VipPackage by pref(VipPackage())

    /** The lifetime package the server offers. */
    var remoteVipPackage: VipPackage by pref(VipPackage())

    /** An unpaid order is waiting. */
    var enabledFlag: Boolean by pref(false)

    var purchasePending: Boolean by pref(false)

    var paymentPromptEnabled: Boolean by pref(true)

    var promoDismissed: Boolean by pref(false)

    var backupEnabled: Boolean by pref(false)

    /** Remaining time of the pending-order countdown, in milliseconds. */
    var timestamp: Long by pref(0L)

    /** When the pending-order countdown was last saved. */
    var longPreference: Long by pref(0L)

    var lastUpdated: Long by pref(0L)

    var mineTip: Boolean by pref(false)

    // Recognition and translation
    var langType: RCLangType by pref(RCLangType.CHN_ENG)

    var tranLangType: RCTranLangType by pref(RCTranLangType.EN)

    var cameraLightMode: CameraLightMode by pref(CameraLightMode.AUTO)

    var searchHistory: MutableList<String> by pref(mutableListOf())

    var searchText: String by pref("")

    var savedTools: MutableList<String> by pref(mutableListOf())

    var sortIndex: Int by pref(0)

    /** Free uses of the OCR functions left. */
    var freeForOcr: Int by pref(0)

    var numericSetting: Int by pref(0)

    var remainingFreeTimes: Int by pref(0)

    var dictionarySource: Int by pref(0)

    var pictureInput: Int by pref(0)

    var recordState: Int by pref(0)

    var expiryOption: Int by pref(0)

    var oaid: String by pref("")

    var switchPreference: Boolean by pref(true)

    // Watermark
    var text: String by pref("")

    var intSetting: Int by pref(0xFF000000.toInt())

    var floatPreference: Float by pref(0.5f)

    var zoomLevel: Float by pref(12f)

    var pdfDefaultAlpha: Float by pref(0.5f)

    var pdfDefaultSize: Float by pref(12f)

    var pdfDefaultColor: Int by pref(0xFF000000.toInt())

    // AI chat settings
    var playbackRepeat: Int by pref(0)

    var gestureControl: Int by pref(0)

    var autoCorrect: Int by pref(0)

    var headphoneMode: Int by pref(0)

    var shuffleQueue: Int by pref(0)

    var recentFiles: Int by pref(0)

    // One-time tips and flags
    var boolSetting: Boolean by pref(false)

    var enabled: Boolean by pref(true)

    var dbUpdated: Boolean by pref(false)

    var isFirstLaunch: Boolean by pref(true)

    var isNightMode: Boolean by pref(false)

    var cameraWordsFlag: Boolean by pref(false)

    var showOcrGuide: Boolean by pref(true)

    var ocrFirstGuideShown: Boolean by pref(true)

    var showNewOVal: Boolean by pref(true)

    var showDragTip: Boolean by pref(true)

    var showScrollTipOfContentList: Boolean by pref(false)

    var textCorrectionToast: Boolean by pref(true)

    var readFlag: Boolean by pref(true)

    var wsTimes: Boolean by pref(false)

    var counterSetting: Boolean by pref(false)

    var onePageGuideTip: Boolean by pref(true)

    var multiPageGuideTip: Boolean by pref(true)

    var isMultiPageTipShown: Boolean by pref(false)

    var isOnePageTipShown2: Boolean by pref(false)

    var dailyGoal: Boolean by pref(true)

    /** The tip at the redo button of the camera page has been shown. */
    var nextTipShown: Boolean by pref(false)

    /** The multi-page OCR guide is still to be shown (first visit). */
    var firstTimeOpenQuality: Boolean by pref(true)

    /** The flag BooleanPreferenceLoader reads. */
    var booleanPreference: Boolean by pref(false)

    /** When the chosen expiry option runs out (0: never); set by ExpiryDateClickListener. */
    var expiryTime: Long by pref(0L)
}
