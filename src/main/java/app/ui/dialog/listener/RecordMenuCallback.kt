/*
 * Callback for a record menu click. It receives the clicked menu position plus the dialog's record
 * and that record's position, as RecordMenuClickListener passes them; the record may be null.
 */
package app.ui.dialog.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hd.trans.db.bean.FileTranslateRecord

/**
 * 文件名：RecordMenuCallback
 * 描述：列表菜单点击回调
 */
interface RecordMenuCallback {

    fun onRecordClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        menuPosition: Int,
        record: FileTranslateRecord?,
        recordPosition: Int
    )

}
