/*
 * Passes the translation record behind a tapped list item to the owning fragment's text model as
 * the record to operate on.
 */
package app.ui.callback3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.bean.TranslateRecord

class OperateRecordClickListener(private val owner: WebTranslateFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast requires the adapter's data to hold TranslateRecord items; any other item type
        // throws ClassCastException.
        val record: TranslateRecord = adapter.data[position] as TranslateRecord
        owner.homeTextModel?.setOperateRecord(record)
    }
}
