/*
 * Record list view model fixed to HandlerType.SHOW that uses a FolderEmptyHolder for its empty
 * state.
 */
package app.function.manage

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.adapter.model.MediaItemModel
import com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel
import com.teldabex.tibetanlanguage.ui.vm.HandlerType
import com.teldabex.tibetanlanguage.ui.vm.RecordVm
import com.fenvalix.adapter.BaseViewHolder

class RecordListVm(
    activity: AppCompatActivity,
    mRecordViewModel: RecordViewModel,
    val autoLoad: Boolean,
    onCountChanged: ((count: Int) -> Unit)?
) : RecordVm(activity, mRecordViewModel, HandlerType.SHOW, false, onCountChanged) {

    override fun createEmptyHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel>? {
        // No listener is passed, so the empty row shows the short message and hides its add
        // button.
        return FolderEmptyHolder(parent)
    }
}
