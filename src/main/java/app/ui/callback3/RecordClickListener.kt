/*
 * Item-click handler for a BaseQuickAdapter list: hands the tapped TranslateRecord to the owner's
 * homeTextModel, and does nothing while that model is null.
 */
package app.ui.callback3

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.db.bean.TranslateRecord

internal class RecordClickListener(private val owner: TextTranslateFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val record = adapter.data[position] as TranslateRecord
        owner.homeTextModel?.setOperateRecord(record)
    }
}
