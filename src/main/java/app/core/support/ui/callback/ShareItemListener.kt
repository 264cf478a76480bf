/*
 * Answers a pick in the share dialog for the record at a fixed list position, sharing its original
 * and translated text as a file named after the activity's time name.
 */
package app.core.support.ui.callback

import android.app.Application
import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.activity.VoiceHomeActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.StringUtils

/** Share of one voice record as doc (limit 1017), txt (1018) or pdf (1019). */
class ShareItemListener(private val activity: VoiceHomeActivity, private val position: Int) :
    ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog, adapter: ShareResultAdapter?, which: Int) {
        // The file manager is created on the first share and kept on the activity for later
        // shares.
        if (activity.shareFileManager == null) {
            activity.shareFileManager = ShareTextFileManager(TransInit.getTransApplicationContext() as Application, activity)
        }
        val record = activity.recordAdapter.getItem(position)
        val text = StringUtils.template(record.contentOrig, record.contentTranslate)
        // The three arrays are read at the same index: pick 2 gives limit code 1019, ending .pdf
        // and type 6, while pick 1 adds no ending.
        val codes = intArrayOf(1017, 1018, 1019)
        val endings = arrayOf(".doc", "", ".pdf")
        val types = intArrayOf(2, 7, 6)
        // A pick outside 0..2, or a refused limit check, shares nothing and skips consumeLimit;
        // the dialog is dismissed in every case.
        if (which in 0..2 && activity.checkLimit(codes[which])) {
            activity.shareFileManager.shareTextFile(text, activity.createTimeName() + endings[which], types[which])
            activity.consumeLimit()
        }
        dialog.dismiss()
    }
}
