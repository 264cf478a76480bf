/*
 * Loads each non-null record list into the history page's adapter and shows the title bar's right
 * text only when the list has entries; a null list leaves both untouched.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import app.view.debounce.ViewUtils
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.activity.PictureTransHistoryActivity

class HistoryListObserver(private val activity: PictureTransHistoryActivity) : Observer<List<FileTranslateRecord>?> {
    override fun onChanged(t: List<FileTranslateRecord>?) {
        val list = t
        if (list != null) {
            activity.adapter.setList(list)
            ViewUtils.setVisible(activity.mDataBinding.layoutTitle.rightText, list.isNotEmpty())
        }
    }

}
