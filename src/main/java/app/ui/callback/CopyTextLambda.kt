/*
 * Copies an AI answer's text to the system clipboard after logging a tracker click. If the text is
 * empty, it shows an empty-content toast instead.
 */
package app.ui.callback

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hd.trans.R
import com.hd.trans.ui.activity.AiChatActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils

class CopyTextLambda(val activity: AiChatActivity) : ((t: String) -> Unit) {
    override fun invoke(it: String) {
        TransInit.getTrackerListener().click("AI翻译", "复制")
        // Only an empty string is rejected; text made only of whitespace is still copied.
        if (it.isEmpty()) {
            ToastUtils.showNormal(activity.getString(R.string.tips_empty_content))
        } else {
            val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "text" is only the clip's label; the copied content is the string passed in.
            val clipData = ClipData.newPlainText("text", it)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtils.showNormal(R.string.copy_success)
        }
    }
}
