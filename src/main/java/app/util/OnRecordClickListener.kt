/*
 * Callback for a click on a record row in a list adapter. The record may be null, and a sub-index
 * is passed along with the position.
 */
package app.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.bean.FileTranslateRecord

interface OnRecordClickListener {
    fun onRecordClick(
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int,
        record: FileTranslateRecord?,
        subIndex: Int
    )
}
