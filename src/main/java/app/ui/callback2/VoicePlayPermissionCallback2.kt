/*
 * Runs once permission for playing a record's voice is granted. It plays the voice and then
 * consumes a translate use if the activity's limit listener allows one. Otherwise it opens the VIP
 * cashier for the read-aloud entry.
 */
package app.ui.callback2

import app.util.PendingTexts
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback

class VoicePlayPermissionCallback2(
    val activity: TextTranslateActivity,
    val voicePlayView: VoicePlayView,
    val translateRecord: TranslateRecord?,
    val autoPlay: Boolean,
) : PermissionCallback {
    override fun doNext() {
        // 先 rule，后扣减
        val allow = activity.limitListener?.rule(1) == true
        // A null limitListener counts as not allowed, so the cashier opens.
        if (allow) {
            activity.playRecordVoice(voicePlayView, translateRecord, autoPlay)
            activity.consumeTranslateLimit()
        } else  {
            PendingTexts.placeholder1 = "文字翻译_朗读"
            val paths = listOf("文字翻译_朗读")
            val pays = paths.joinToString("-")
            RouterUtils.openVipCashier(activity, pays)
        }
    }
}
