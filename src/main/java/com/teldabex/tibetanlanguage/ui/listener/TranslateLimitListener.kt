/*
 * Decides whether gated features may be used, and reacts when they are blocked, through one shared
 * Limit4UseListenner. rule answers from stored user and preference flags. intercept takes a code
 * and either opens the login route or opens the VIP cashier with a title picked per code.
 * interceptPermission asks for runtime permissions for some codes, and the flow goes on through
 * the callback. The class holds no state of its own and reads AppPreferences and AppContextHolder
 * at call time.
 */
package com.teldabex.tibetanlanguage.ui.listener

import app.settings.AppPreferences
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.router.Router

import androidx.appcompat.app.AppCompatActivity

import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.limit4Use.LimitConstants
import com.hd.trans.utils.PermissionCallback

import kotlin.LazyThreadSafetyMode

/**
 * 限制拦截
 */
class TranslateLimitListener : Limit4UseListenner {
    companion object {
        /**
         * SYNCHRONIZED lazy builds the instance at most once, even if first getInstance calls race
         * on several threads.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TranslateLimitListener() }
        /**
         * JvmStatic exposes getInstance as a static method, so Java callers need not go through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): TranslateLimitListener {
            return lazyInstance.value
        }
    }

    /**
     * Codes in LimitConstants.clickCode are checked first and return at once, so such a code is
     * judged only by isRealVip even if it equals 1 or 2. Any other code except 1 and 2 stays true:
     * rule(7), with 7 not in clickCode, returns true.
     */
    override fun rule(code: Int): Boolean {
        var able = true
        if (LimitConstants.clickCode.any { it == code }) {
            // 点击权限
            able = AppPreferences.user.isRealVip()
            return able
        }
        when (code) {
            1 ->
                able = AppPreferences.user.isVip

            2 ->
                able = AppPreferences.promoDismissed
        }
        return able
    }

    /**
     * Empty body, so p1, p2 and p3 are ignored.
     */
    override fun success(p1: Int, p2: Int, p3: Long) {
        // 拦截成功。
    }

    /**
     * 拦截回调
     * @param code 拦截的code
     */
    override fun intercept(code: Int) {
        // This check comes before the virtual-number test, so 1036 always goes to the cashier and
        // never to login.
        if (code == 1036){
            // 同声翻译-文字旋转 code写死
            RouterUtils.openVipCashier(AppContextHolder.getContext(), "同声传译_文字旋转")
            return
        }
        // Unmapped codes fall back to OCR_ALL, whose cashier title comes from ocrTypeTitle.
        val ocrType: RCOcrType = when (code){
            1025 -> RCOcrType.TextTranslate
            1027 -> RCOcrType.VoiceTranslate
            1033 -> RCOcrType.SimultaneousInterpretation
            1043 -> RCOcrType.ARTranslate
            1044 -> RCOcrType.WordTranslate
            1041 -> RCOcrType.PhraseTranslate
            1042 -> RCOcrType.WebTranslate
            1046 -> RCOcrType.CameraTranslate
            else -> RCOcrType.OCR_ALL
        }
        // When binding is needed, only the login route opens and the cashier is skipped, whatever
        // ocrType was chosen.
        if (AppPreferences.user.needBindVirtual()) {
            // 需要绑定虚拟号
            Router.build("/app/login").navigation(AppContextHolder.getContext())
        } else {
            // 按 RCOcrType 的序号分发
            when (ocrType.ordinal) {
                112 -> {
                    // 取词翻译
                    RouterUtils.openVipCashier(AppContextHolder.getContext(), "取词翻译")
                }
                110 -> {
                    // 网页翻译
                    RouterUtils.openVipCashier(AppContextHolder.getContext(), "网页翻译")
                }
                114 -> {
                    // 短语-阅读
                    val joinedResource: String = listOf("短语-阅读").joinToString("-")
                    RouterUtils.openVipCashier(AppContextHolder.getContext(), joinedResource)
                }
                121 -> {
                    // 弹出VIP购买
                    RouterUtils.openVipCashier(
                        AppContextHolder.getContext(), ""
                    )
                }
                else -> {
                    // Ordinals not listed above take their cashier title from ocrTypeTitle.
                    val title = AppContextHolder.ocrTypeTitle(ocrType)
                    // 弹出VIP购买
                    RouterUtils.openVipCashier(
                        AppContextHolder.getContext(), title
                    )
                }
            }
        }

    }

    /**
     * Only codes 1027, 1033, 1040 and 1041 act. For any other code nothing is requested and
     * callback is never called. A null callback just skips doNext through ?.
     */
    override fun interceptPermission(
        activity: AppCompatActivity,
        code: Int,
        permission: kotlin.Array<kotlin.String?>?,
        callback: PermissionCallback?
    ) {
        when (code) {
            1027 -> {
                /**
                 * 语音翻译-录音权限
                 */
                PermissionHelper.requestPermissions(
                    activity,
                    arrayOf(
                        android.Manifest.permission.RECORD_AUDIO
                    ),
                    {
                        callback?.doNext()
                    },
                    null
                )
            }

            1033 -> {
                /**
                 * 同声传译 申请：录音权限，读写权限
                 */
                PermissionHelper.requestPermissions(
                    activity,
                    arrayOf(
                        android.Manifest.permission.RECORD_AUDIO,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PermissionHelper.appendManagerStorePermission(
                        activity,
                        {
                            callback?.doNext()
                        },
                        null,
                        false
                    ),
                    null
                )
            }
            // 1040 and 1041 share one branch that calls requestPermission with only the activity
            // and the lambda.
            1040,
            1041 -> {
                PermissionHelper.requestPermission(
                    activity,
                    {
                        callback?.doNext()
                    }
                )
            }
        }
    }
}
