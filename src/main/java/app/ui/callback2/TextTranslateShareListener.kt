/*
 * Handles item clicks in the share dialog of TextTranslateActivity. Each of three positions shares
 * the source text and translated text, formatted together by TextUtils2.formatBilingual, as a file
 * named after the current time. Every share is gated by the activity's translate limit: the limit
 * is checked with a code specific to the position and is consumed only after the share call. The
 * dialog is dismissed after every click, whether or not anything was shared.
 */
package app.ui.callback2

import android.app.Application
import android.app.Dialog
import app.util.TextUtils2
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit

class TextTranslateShareListener(
    private val activity: TextTranslateActivity
) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog, adapter: ShareResultAdapter, position: Int) {
        // The manager is created once and stored on the activity, so later clicks reuse it. The !!
        // calls below depend on this step.
        if (activity.shareTextFileManager == null) {
            activity.shareTextFileManager = ShareTextFileManager(
                TransInit.getTransApplicationContext() as Application,
                activity
            )
        }
        // Position 0 uses a ".doc" name with type 2, position 1 uses the bare time with type 7,
        // and position 2 uses ".pdf" with type 6. Any other position shares nothing.
        when (position) {
            0 -> {
                if (activity.checkTranslateLimit(1021)) {
                    activity.shareTextFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(activity.lastSourceText, activity.translatedText),
                        activity.formatCurrentTime() + ".doc",
                        2
                    )
                    activity.consumeTranslateLimit()
                }
            }

            1 -> {
                if (activity.checkTranslateLimit(1022)) {
                    activity.shareTextFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(activity.lastSourceText, activity.translatedText),
                        activity.formatCurrentTime(),
                        7
                    )
                    activity.consumeTranslateLimit()
                }
            }

            2 -> {
                if (activity.checkTranslateLimit(1023)) {
                    activity.shareTextFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(activity.lastSourceText, activity.translatedText),
                        activity.formatCurrentTime() + ".pdf",
                        6
                    )
                    activity.consumeTranslateLimit()
                }
            }
        }
        // Dismissal also runs when the limit check fails or the position is unknown.
        dialog.dismiss()
    }
}
