/*
 * Handles list item clicks by passing the clicked adapter item to the activity's view model as the
 * record to operate on.
 */
package app.ui.callback2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity
import com.hd.trans.db.bean.TranslateRecord

class HomeRecordClickListener(val activity: WebTransActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws if the item at this position is not a TranslateRecord.
        val item = adapter.data[position] as TranslateRecord
        activity.viewModel?.setOperateRecord(item)
    }
}
