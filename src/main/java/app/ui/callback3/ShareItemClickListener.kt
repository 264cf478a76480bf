/*
 * Handles a tap on a share dialog item for a WebTranslateFragment. It first creates the owner's
 * ShareTextFileManager if there is none yet, then maps the tapped position to one export of the
 * source and translated text, formatted together by TextUtils2.formatBilingual. Positions 0, 1 and
 * 2 each check a usage limit with their own code. If the check passes, they share the file with a
 * matching name suffix and type number, and consume one use only after sharing. Any other position
 * shares nothing, and the dialog is dismissed in every case, even when the limit check fails.
 */
package app.ui.callback3

import android.app.Application
import android.app.Dialog
import app.util.TextUtils2
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit

class ShareItemClickListener(
    private val owner: WebTranslateFragment,
) : ShareDialog.OnShareItemClickListenner {

    override fun OnItemClick(dialog: Dialog, adapter: ShareResultAdapter, position: Int) {

        // The manager is kept on the owner, so later taps reuse the same instance.
        if (owner.shareTextFileManager == null) {
            owner.shareTextFileManager =
                ShareTextFileManager(TransInit.getTransApplicationContext() as Application, owner.betterActivity)
        }

        when (position) {
            0 -> {
                if (owner.isLimit4Use(1021)) {
                    owner.shareTextFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(
                            owner.currentSourceText, owner.translatedText
                        ), owner.shareFileName() + ".doc", 2
                    )
                    owner.consumeLimitCount()
                }
            }
            // Unlike positions 0 and 2, this case adds no extension to the file name.
            1 -> {
                if (owner.isLimit4Use(1022)) {
                    owner.shareTextFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(
                            owner.currentSourceText, owner.translatedText
                        ), owner.shareFileName(), 7
                    )
                    owner.consumeLimitCount()
                }
            }
            2 -> {
                if (owner.isLimit4Use(1023)) {
                    owner.shareTextFileManager!!.shareTextFile(
                        TextUtils2.formatBilingual(
                            owner.currentSourceText, owner.translatedText
                        ), owner.shareFileName() + ".pdf", 6
                    )
                    owner.consumeLimitCount()
                }
            }
            else -> {

            }
        }
        dialog.dismiss()
    }
}
