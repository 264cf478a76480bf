/*
 * Handles a choice in the share dialog for the voice translation at a given adapter position. It
 * creates the activity's ShareTextFileManager on first use. For options 0, 1 and 2 it checks a
 * usage limit with its own code. If the limit allows it, it shares the original and translated
 * text as a file named with the current timestamp and then consumes one use. The dialog is
 * dismissed whatever the outcome.
 */
package app.ui.callback2

import android.app.Application
import android.app.Dialog
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit

class VoiceShareClickListener(val activity: VoiceTranslateActivity, val position: Int) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog, adapter: ShareResultAdapter, which: Int) {
        if (activity.shareFileManager == null)
            // The manager is stored on the activity, so later shares reuse the same instance.
            activity.shareFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, activity)
        when (which) {
            0 -> { // DOC
                // When checkLimit returns false, nothing is shared and no use is consumed, but the
                // dialog still closes.
                if (activity.checkLimit(1017)) {
                    // The item at position must be a TranslateRecord, or the cast throws. The
                    // adapter is non-null asserted here.
                    activity.shareFileManager!!.shareTextFile(  // 调用分享方法
                        activity.formatOriginAndTranslation(
                            (activity.adapter!!.getItem(position) as TranslateRecord).contentOrig,
                            (activity.adapter!!.getItem(position) as TranslateRecord).contentTranslate,
                        ),
                        activity.formatNowTimestamp() + ".doc",
                        2
                    )
                    // The use is consumed only after shareTextFile returns, so an exception there
                    // leaves the limit untouched.
                    activity.consumeLimit()
                }
            }

            // Unlike the other two options, this one adds no extension to the timestamp file name
            // and passes type 7.
            1 -> {
                if (activity.checkLimit(1018)) {
                    activity.shareFileManager!!.shareTextFile(  // 调用分享方法
                        activity.formatOriginAndTranslation(
                            (activity.adapter!!.getItem(position) as TranslateRecord).contentOrig,
                            (activity.adapter!!.getItem(position) as TranslateRecord).contentTranslate,
                        ),
                        activity.formatNowTimestamp(),
                        7
                    )
                    activity.consumeLimit()
                }
            }

            2 -> { // PDF
                if (activity.checkLimit(1019)) {
                    activity.shareFileManager!!.shareTextFile(  // 调用分享方法
                        activity.formatOriginAndTranslation(
                            (activity.adapter!!.getItem(position) as TranslateRecord).contentOrig,
                            (activity.adapter!!.getItem(position) as TranslateRecord).contentTranslate,
                        ),
                        activity.formatNowTimestamp() + ".pdf",
                        6
                    )
                    activity.consumeLimit()
                }
            }
        }
        // Any other value of which falls through to here and only closes the dialog.
        dialog.dismiss()
    }
}
