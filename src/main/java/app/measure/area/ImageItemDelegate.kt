/*
 * Binds banner pages to images. Every page shares view type 0 and the list_item_image layout, and
 * each item must be an Int drawable resource id, which is set on image_view.
 */
package app.measure.area

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.wenld.wenldbanner.helper.Holder
import com.wenld.wenldbanner.helper.ViewHolder
import com.teldabex.tibetanlanguage.R

class ImageItemDelegate : Holder<Any> {
    override fun getViewType(position: Int): Int {
        return 0
    }

    override fun UpdateUI(
        context: Context,
        viewHolder: ViewHolder,
        position: Int,
        item: Any
    ) {
        // Any item that is not an Int makes this cast throw.
        val resId = item as Int
        val imageView = viewHolder.getView<ImageView>(R.id.image_view)
        imageView.setImageResource(resId)
    }

    override fun createView(
        context: Context,
        parent: ViewGroup,
        position: Int,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.createViewHolder(context, parent, R.layout.list_item_image, viewType)
    }
}
