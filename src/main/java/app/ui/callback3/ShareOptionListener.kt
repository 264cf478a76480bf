/*
 * Handles a choice in the share dialog for a TextTranslateFragment. It first makes sure the owner
 * holds a ShareTextFileManager. Then, for positions 0 to 2, it checks that option's usage limit,
 * shares the source and translated text as one bilingual file, and consumes a use. The dialog is
 * dismissed whatever was chosen.
 */
package app.ui.callback3

import android.app.Application
import android.app.Dialog
import app.util.TextUtils2
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit

class ShareOptionListener(private val owner: TextTranslateFragment) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog, shareResultAdapter: ShareResultAdapter, position: Int) {
        val self = owner
        // The manager is created only while the owner's field is null and is stored there, so
        // later clicks reuse it.
        if (self.shareFileManager == null) {
            val application = TransInit.getTransApplicationContext() as Application
            val mActivity = self.betterActivity
            self.shareFileManager = ShareTextFileManager(application, mActivity)
        }
        when (position) {
            0 -> {
                // Each option checks its own code. When isLimit4Use returns false, nothing is
                // shared and no use is consumed.
                if (self.isLimit4Use(1021)) {
                    // The three options differ only in file name and last argument: position 0
                    // adds ".doc" with 2, position 1 uses the bare name with 7, and position 2
                    // adds ".pdf" with 6.
                    self.shareFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(self.lastSourceText, self.translatedText),
                        "${self.shareFileName()}.doc",
                        2
                    )
                    self.consumeLimit()
                }
            }
            1 -> {
                if (self.isLimit4Use(1022)) {
                    self.shareFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(self.lastSourceText, self.translatedText),
                        self.shareFileName(),
                        7
                    )
                    self.consumeLimit()
                }
            }
            2 -> {
                if (self.isLimit4Use(1023)) {
                    self.shareFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(self.lastSourceText, self.translatedText),
                        "${self.shareFileName()}.pdf",
                        6
                    )
                    self.consumeLimit()
                }
            }
        }
        // This runs for every position, including ones that match no branch or fail the limit
        // check.
        dialog.dismiss()
    }
}
