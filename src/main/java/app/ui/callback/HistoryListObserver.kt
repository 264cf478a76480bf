package app.ui.callback

import androidx.lifecycle.Observer
import app.view.debounce.ViewUtils
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.ui.activity.PictureTransHistoryActivity

/**
 * A null list is ignored. The title's right text shows only when there is at least one record.
 */
class HistoryListObserver<T>(private val activity: PictureTransHistoryActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val list = t as List<FileTranslateRecord>?
        if (list != null) {
            activity.adapter.setList(list)
            ViewUtils.setVisible(activity.mDataBinding.layoutTitle.rightText, list.isNotEmpty())
        }
    }

}
