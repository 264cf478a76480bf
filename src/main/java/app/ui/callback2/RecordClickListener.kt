/*
 * Hands the tapped history record to the activity's home model as the record to operate on.
 */
package app.ui.callback2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity
import com.hd.trans.db.bean.TranslateRecord

class RecordClickListener(val activity: TextTranslateActivity) : OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val defaultId = TextTranslateActivity.DEFAULT_ID
        // The cast assumes every adapter item is a TranslateRecord; any other item type would
        // throw here.
        val record = baseQuickAdapter.data[i] as TranslateRecord
        // If homeModel is null, the tap is silently ignored.
        activity.homeModel?.let {
            it.setOperateRecord(record)
        }
    }
}
