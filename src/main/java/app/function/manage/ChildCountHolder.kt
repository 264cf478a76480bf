/*
 * Binds one list row by casting the item to RCOcrRecordBean and writing its childSize into the
 * labelText view through the ticket_office format string.
 */
package app.function.manage

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding

import app.ui.binding.LabeledTextBinding

import app.ui.adapter.holder.RecyclerItemHolder

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean

class ChildCountHolder(parent: ViewGroup) : RecyclerItemHolder<Any, ViewDataBinding>(R.layout.vm_ticket, parent) {
    override fun bind(data: Any, pos: Int, viewType: Int) {
        val recordBean = data as RCOcrRecordBean
        val tvText = itemView.findViewById<TextView>(R.id.labelText)!!
        // The format string is read through the binding's context, so mDataBinding must be a
        // LabeledTextBinding or the cast throws.
        var text = (mDataBinding as LabeledTextBinding).labelText.context.getString(R.string.ticket_office)
            tvText.text = String.format(text,recordBean.childSize)
    }
}
