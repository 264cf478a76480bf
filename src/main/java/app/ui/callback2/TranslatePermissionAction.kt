/*
 * Permission callback for TextHisActivity that either plays a record or opens the VIP cashier.
 * When limitListener.rule(1) returns true, the record is played with the given view and autoPlay
 * flag, and the limit is consumed. A false result or a null listener opens the cashier instead.
 */
package app.ui.callback2

import app.util.PendingTexts
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.PermissionCallback

class TranslatePermissionAction(
    val activity: TextHisActivity,
    val voicePlayView: VoicePlayView?,
    val translateRecord: TranslateRecord?,
    val autoPlay: Boolean
) : PermissionCallback {

    override fun doNext() {
        if (activity.limitListener?.rule(1) == true) {
            activity.playRecord(voicePlayView, translateRecord, autoPlay)
            activity.consumeLimit()
        } else {
            PendingTexts.currentPath = "文字翻译_朗读"
            // Join the path segments with "-"
            val paths: Collection<String> = listOf("文字翻译_朗读")
            val args = paths.toTypedArray()
            val builder = StringBuilder()
            for (arg in args) {
                // Each segment gets a trailing "-", and the last one is cut off below. With the
                // single segment here, the result is the segment itself.
                builder.append(arg).append("-")
            }
            RouterUtils.openVipCashier(
                activity,
                builder.toString().substring(0, builder.length - 1)
            )
        }
    }
}
