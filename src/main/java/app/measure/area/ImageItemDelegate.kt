package app.measure.area

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import app.list.adapter.delegate.AdapterDelegate
import app.list.adapter.delegate.DelegateViewHolder
import com.teldabex.tibetanlanguage.R

class ImageItemDelegate : AdapterDelegate {
    override fun getItemViewType(position: Int): Int {
        // A single view type, so every position shares one layout.
        return 0
    }

    override fun bindViewHolder(
        context: Context,
        viewHolder: DelegateViewHolder,
        position: Int,
        item: Any
    ) {
        // Items must be Int drawable resource IDs. Any other type throws ClassCastException.
        val resId = item as Int
        val imageView = viewHolder.findView(R.id.image_view) as ImageView
        imageView.setImageResource(resId)
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup,
        position: Int,
        viewType: Int
    ): DelegateViewHolder {
        // Position and viewType are ignored. Every holder inflates the same layout.
        return DelegateViewHolder.create(context, parent, R.layout.list_item_image)
    }
}
