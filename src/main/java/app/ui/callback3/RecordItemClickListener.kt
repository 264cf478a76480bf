/*
 * Handles the two menu actions on a record row of a TextTranslateFragment list. Both look up the
 * record by adapter position and cast it to TranslateRecord. The top action copies the translated
 * content to the clipboard, and the bottom action deletes the record from the database and reloads
 * the list.
 */
package app.ui.callback3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.dialog.MenuPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.teldabex.tibetanlanguage.R
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.utils.ToastUtils

class RecordItemClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: TextTranslateFragment
) : MenuPopup.ActionListener {
    override fun onTopClick(view: View?, position: Int) {
        val parsingRecord = adapter.getItem(position) as TranslateRecord

        // The copy and the limit consumption happen only when isLimit4Use(1020) passes, and
        // consumeLimit runs only after the copy.
        if (fragment.isLimit4Use(1020)) {
            val clipboardManager =
                fragment.betterActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val cd = ClipData.newPlainText("翻译结果", parsingRecord.contentTranslate)
            clipboardManager.setPrimaryClip(cd)
            ToastUtils.showNormal(fragment.resources.getString(R.string.toast_copy))

            fragment.consumeLimit()
        }
    }

    override fun onBottomClick(view: View?, position: Int) {
        val parsingRecord = adapter.getItem(position) as TranslateRecord
        DataBaseMgr.getInstance().deleteRecord(parsingRecord)

        // Reloads so the deleted record leaves the list.
        fragment.refreshRecords()
    }
}
