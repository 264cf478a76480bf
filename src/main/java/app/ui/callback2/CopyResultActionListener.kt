/*
 * Copies the translated text given at construction to the system clipboard when the file-action
 * dialog fires. The dialog and record arguments are ignored. A click event is tracked first, and
 * the copy happens only if the activity's limit check passes.
 */
package app.ui.callback2

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ui.dialog.FileTranslateDialog
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils

class CopyResultActionListener(
    private val activity: PictureTransResultActivity,
    private val translatedText: String
) : FileTranslateDialog.OnFileActionListener {
    override fun onFileAction(dialog: Dialog?, record: FileTranslateRecord?) {
        val content = translatedText
        TransInit.getTrackerListener()
            .click("拍照翻译", "复制翻译结果")
        // The click has already been tracked even when this check fails; on failure nothing is
        // copied and no limit is consumed.
        if (activity.checkLimit(1020)) {
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("翻译结果", content)
            cm.setPrimaryClip(clipData)
            ToastUtils.showNormal(activity.resources.getString(R.string.e_ve_50))
            activity.consumeLimit()
        }
    }
}
