/*
 * Shows an empty-folder row with one of two messages and an add button, chosen by whether a
 * listener was passed. RecordListVm builds it without one.
 */
package app.function.manage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.adapter.holder.RecyclerItemHolder
import app.ui.adapter.model.MediaItemModel
import app.ocr.util.setOnSingleClick
import app.ocr.util.setVisible
import com.teldabex.tibetanlanguage.R

class FolderEmptyHolder(
    container: ViewGroup,
    val listener: (() -> Unit)? = null
) :
    RecyclerItemHolder<MediaItemModel, View>(R.layout.viewholder_folder_empty, container) {
    override fun bind(data: MediaItemModel, position: Int, extra: Int) {
        val msg = itemView.findViewById<TextView>(R.id.tvMsg)!!
        val btnAdd = itemView.findViewById<TextView>(R.id.btnAdd)!!
        // A null listener makes the row informational only: short message, no button.
        if (listener == null) {
            msg.text = "此文件夹为空"
        } else {
            msg.text = "此文件夹为空，您可以进行以下操作"
        }
        btnAdd.setVisible(listener != null)
        btnAdd.setOnSingleClick {
            // The click handler is attached either way, but it does nothing while the listener is
            // null.
            listener?.invoke()
        }
    }
}
