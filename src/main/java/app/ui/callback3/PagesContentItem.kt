/*
 * Binds one OCR record into a popup row that holds a list of editable fields. Each bind copies the
 * record's a4Image info into the shared tickets list and hands that list to a ContentItem, which
 * backs the row's FilterAdapter. When there is no info, the ContentItem's callbacks get a state or
 * a failure instead.
 */
package app.ui.callback3

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.base.BaseDataBindingPopup
import app.ui.adapter.FilterAdapter
import app.ui.binding.PagesContentBinding
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCTicketInfo

class PagesContentItem @JvmOverloads constructor(val block: () -> Unit = {}) : BaseDataBindingPopup(R.layout.pages_content) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int, total: Int) {
        binding as PagesContentBinding
        item as RCOcrRecordBean
        val viewModel: ContentItem
        // A non-null tag is cast to ContentItem and reused, skipping the layout manager and
        // adapter setup.
        if (binding.recyclerView.tag != null) {
            viewModel = binding.recyclerView.tag as ContentItem
        } else {
            viewModel = ContentItem(block)
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.adapter = FilterAdapter(viewModel)
        }
        // Cleared on every bind, so tickets holds only the fields of the record bound most
        // recently.
        tickets.clear()
        tickets.addAll(item.a4Image?.info.orEmpty())
        if (tickets.isNotEmpty()) {
            viewModel.setData(tickets)
        } else {
            // Only an isOcr of exactly true takes this branch; false or a null a4Image sends
            // onFail(-1, "") to each callback.
            if (item.a4Image?.isOcr == true) {
                viewModel.itemCallbacks.forEach {
                    it.setState(0)
                }
            } else {
                viewModel.itemCallbacks.forEach {
                    it.onFail(-1, "")
                }
            }
        }

    }

    // One instance is reused across binds, and infoList returns this same list rather than a copy.
    val tickets = arrayListOf<RCTicketInfo>()

    /** The fields as edited now (the content rows write into these same objects). */
    val infoList: List<RCTicketInfo>
        get() = tickets

    /** Shows this record's fields. */
    fun bindRecord(record: RCOcrRecordBean) = setData(listOf(record))


}
