/*
 * Shows a list of ticket entries as labelled editable text rows, plus a retry-button view and an
 * empty view for the list's other states. Each row's label is the entry title followed by a colon,
 * and its field starts with the entry's stored content. Every edit is written straight back into
 * that entry object, so reading the entries later yields the user's text. The retry holder keeps a
 * reference to its owning instance and runs the constructor's block when tapped.
 */
package app.ui.callback3

import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import app.ui.adapter.holder.RecyclerItemHolder
import app.ui.adapter.model.MediaItemModel
import app.dialog.base.BaseDataBindingPopup
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.onClick
import app.ui.binding.BtnRetryBinding
import app.ui.binding.EditTextBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCTicketInfo
import com.fenvalix.adapter.BaseViewHolder

class ContentItem(
    private val block: () -> Unit = {}
): BaseDataBindingPopup(R.layout.item_simple_edit_text) {

    init {
        register()
    }

    // Read once per instance from the shared context when the object is built.
    private val bottomMargin = AppContextHolder.context.resources
        .getDimensionPixelOffset(R.dimen.t40)

    override fun bindItem(binding: ViewDataBinding, data: Any, pos: Int, itemCount: Int) {
        val binding = binding as EditTextBinding
        val info = data as RCTicketInfo
        binding.textTip.text = info.title + ":"
        binding.editText.setText(info.content)
        // The params are changed and then reassigned so that the view picks up the new margin.
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last item gets extra space below it
        if (pos == items.size - 1) {
            lp.bottomMargin = bottomMargin
        } else {
            // The reset keeps a view that was earlier bound as the last row from carrying its
            // margin over to another position.
            lp.bottomMargin = 0
        }
        binding.root.layoutParams = lp
        // Edits go into the entry object itself, so no separate step is needed to copy the text
        // back.
        binding.editText.setOnEditChange { info.content = it }
    }

    override fun onCreateFailHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel>? {
        return OcrButtonHolder(parent, this)
    }

    override fun createEmptyHolder(parent: ViewGroup): BaseViewHolder<MediaItemModel>? {
        return EmptyHolder(parent)
    }

    class OcrButtonHolder(parent: ViewGroup, private val contentItem: ContentItem)
        : RecyclerItemHolder<MediaItemModel, BtnRetryBinding>(R.layout.btn_retry, parent) {

        override fun bind(data: MediaItemModel, pos: Int, itemCount: Int) {
            // The click handler is attached on each bind, and the model, position and count are
            // not used.
            mDataBinding.btnOcr.onClick {
                contentItem.block()
            }
        }

    }

    class EmptyHolder(parent: ViewGroup) : BaseViewHolder<MediaItemModel>(R.layout.item_trans_empty_holder, parent) {
        override fun bind(data: MediaItemModel, pos: Int, itemCount: Int) {
        }

    }

}
