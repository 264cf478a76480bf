/*
 * Handles a pick in the share dialog of the web translation screen. Positions 0, 1 and 2 share the
 * text as a doc, txt and pdf file. Each position first passes its own code to checkLimit. If that
 * returns true, the text built by TextUtils2.formatBilingual from lastSourceText and
 * translatedText is shared, and then consumeLimit runs. The dialog is dismissed after every pick,
 * including refused ones and positions outside 0 to 2.
 */
package app.ui.callback2

import android.app.Application
import android.app.Dialog

import app.util.TextUtils2
import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit

class WebShareItemClickListener(
    @JvmField val activity: WebTransActivity
) : ShareDialog.OnShareItemClickListenner {

    override fun OnItemClick(
        dialog: Dialog,
        adapter: ShareResultAdapter,
        position: Int
    ) {
        // The manager is created on the first pick and stored on the activity, so later picks
        // reuse it.
        if (activity.shareFileManager == null) {
            activity.shareFileManager = ShareTextFileManager(
                TransInit.getTransApplicationContext() as Application,
            activity
            )
        }
        when(position) {
            0 -> {//doc
                // consumeLimit runs only after checkLimit returned true and the share call
                // returned normally.
                if (activity.checkLimit(1021)) {
                    activity.shareFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(activity.lastSourceText,
                            activity.translatedText),
                        "${activity.formatTimestamp()}.doc",
                        2
                    )
                    activity.consumeLimit()
                }
            }
            1 -> {//txt
                if (activity.checkLimit(1022)) {
                    // The txt name is passed as the bare timestamp, while the doc and pdf names
                    // carry their extension. The last argument, 7 here, differs for each format.
                    activity.shareFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(activity.lastSourceText,
                            activity.translatedText),
                        activity.formatTimestamp(),
                        7
                    )
                    activity.consumeLimit()
                }
            }
            2 -> {//pdf
                if (activity.checkLimit(1023)) {
                    activity.shareFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(activity.lastSourceText,
                            activity.translatedText),
                    "${activity.formatTimestamp()}.pdf",
                        6
                    )
                    activity.consumeLimit()
                }
            }
        }
        // Runs whatever the position, so the dialog closes even when nothing was shared.
        dialog.dismiss()
    }
}
