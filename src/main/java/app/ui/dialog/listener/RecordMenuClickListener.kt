/*
 * Forwards a menu item click to the dialog's callback, then dismisses the dialog. With no callback
 * set, it only dismisses.
 */
package app.ui.dialog.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hd.trans.framework.dialog.RecordMenuDialog

class RecordMenuClickListener(val dialog: RecordMenuDialog) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position is the menu entry's index; the record's own index travels separately as
        // recordPosition.
        dialog.callback?.onRecordClick(adapter, view, position,dialog.record,dialog.recordPosition)
        dialog.dismiss()
    }

}
