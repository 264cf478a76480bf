/*
 * On confirmation, takes the record at the position stored at construction and deletes it from the
 * database, then removes it from the adapter. Once the list is empty, it shows the empty tip and
 * hides the clear-all view.
 */
package app.core.support.ui.callback

import android.app.Dialog
import android.view.View
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.ui.activity.VoiceHomeActivity

/** Confirmed deletion of one voice record: it leaves the database and the list. */
class DeleteConfirmListener(private val activity: VoiceHomeActivity, private val position: Int) :
    ConfirmDialog.OnComfrimDialogListenner {
    override fun OnComfrim(dialog: Dialog?) {
        // Read before remove, because after the removal this position would point at the next
        // record.
        val record = activity.recordAdapter.getItem(position)
        DataBaseMgr.getInstance().deleteRecord(record)
        activity.recordAdapter.remove(position)
        if (activity.recordAdapter.data.isEmpty()) {
            activity.emptyTipsLayout.visibility = View.VISIBLE
            activity.clearAllView.visibility = View.GONE
        }
    }
}
