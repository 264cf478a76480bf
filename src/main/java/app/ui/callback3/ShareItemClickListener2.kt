/*
 * Handles a tap in the share dialog for one voice record by exporting that record's original and
 * translated text as a file. The file manager is created lazily on the fragment and kept there, so
 * later taps reuse it. Each option first passes a use check with its own code. If the check allows
 * it, the text is shared and the limit is updated. The dialog is then dismissed after any choice,
 * including an unknown index or a refused check.
 */
package app.ui.callback3

import android.app.Application
import android.app.Dialog
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.TransInit

class ShareItemClickListener2(
    private val voiceFragment: VoiceTransFragment,
    private val position: Int
) : ShareDialog.OnShareItemClickListenner {

    override fun OnItemClick(dialog: Dialog?, adapter: ShareResultAdapter?, which: Int) {
        // The check runs on every tap, so the manager is built only on the first tap that finds
        // none.
        if (voiceFragment.shareFileManager == null) {
            voiceFragment.shareFileManager = ShareTextFileManager(
                TransInit.getTransApplicationContext() as Application,
                voiceFragment.betterActivity
            )
        }
        // Index 0 shares with a .doc name and type 2, index 1 with the bare name and type 7, and
        // index 2 with a .pdf name and type 6. Any other index shares nothing.
        when (which) {
            0 -> {
                if (voiceFragment.isLimit4Use(1017)) {
                    // The position was fixed when this listener was built, so it must still point
                    // to the same record in recordAdapter when the tap arrives.
                    voiceFragment.shareFileManager!!.shareTextFile(
                        voiceFragment.formatShareText(voiceFragment.recordAdapter!!.getItem(position).contentOrig,
                            voiceFragment.recordAdapter!!.getItem(position).contentTranslate), voiceFragment.shareFileName() +".doc", 2)
                    // updateLimit runs only after a share call, never when the check fails.
                    voiceFragment.updateLimit()
                }
            }
            1 -> {
                if (voiceFragment.isLimit4Use(1018)) {
                    voiceFragment.shareFileManager!!.shareTextFile(
                        voiceFragment.formatShareText(voiceFragment.recordAdapter!!.getItem(position).contentOrig,
                            voiceFragment.recordAdapter!!.getItem(position).contentTranslate), voiceFragment.shareFileName(), 7)
                    voiceFragment.updateLimit()
                }
            }
            2 -> {
                if (voiceFragment.isLimit4Use(1019)) {
                    voiceFragment.shareFileManager!!.shareTextFile(
                        voiceFragment.formatShareText(voiceFragment.recordAdapter!!.getItem(position).contentOrig,
                            voiceFragment.recordAdapter!!.getItem(position).contentTranslate), voiceFragment.shareFileName() + ".pdf", 6)
                    voiceFragment.updateLimit()
                }
            }

        }
        dialog!!.dismiss()
    }

}
