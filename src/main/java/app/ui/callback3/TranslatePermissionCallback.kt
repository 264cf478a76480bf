/*
 * Runs once the permission check for reading a translation aloud passes. If the fragment's limit
 * exists and rule(1) accepts, the record is played and consumeLimit is called afterwards;
 * otherwise, a null limit included, the VIP cashier opens with a source tag.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback

class TranslatePermissionCallback(
    val owner: TextTranslateFragment,
    val voicePlayView: VoicePlayView,
    val translateRecord: TranslateRecord,
    val autoPlay: Boolean
) : PermissionCallback {

    override fun doNext() {
        val activity = owner
        val voicePlayView = voicePlayView
        val translateRecord = translateRecord
        val autoPlay: Boolean = autoPlay
        val limit4Use = activity.limit4Use

        if (limit4Use != null && limit4Use.rule(1)) {
            activity.playVoice(voicePlayView, translateRecord, autoPlay)
            activity.consumeLimit()
        } else {
            // Joining a one-item list yields that item unchanged.
            RouterUtils.openVipCashier(
                activity.betterActivity,
                listOf("文字翻译_朗读").joinToString("-")
            )
        }
    }
}
