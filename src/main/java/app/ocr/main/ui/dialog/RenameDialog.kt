package app.ocr.main.ui.dialog

import androidx.fragment.app.FragmentActivity
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.ui.dialog.RenameNewDialog
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel

/** Renames a record: the name dialog, then the record saved under the new name, then onRenamed. */
class RenameDialog(
    private val activity: FragmentActivity,
    private val record: RCOcrRecordBean,
    private val viewModel: RecordViewModel,
    private val onRenamed: () -> Unit
) {
    fun show() {
        RenameNewDialog(record.recordName).apply {
            onConfirmCallback = { name ->
                record.recordName = name
                viewModel.updateRecord(record) { onRenamed() }
            }
        }.show(activity.supportFragmentManager, "rename")
    }
}
