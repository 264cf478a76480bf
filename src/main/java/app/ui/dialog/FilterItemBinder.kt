/*
 * Binds one filter list row. A full bind loads the pair's bitmap into the image view, sets the
 * filter description text and marks the row selected when its position equals selectedIndex. A
 * payload bind only refreshes that selection mark.
 */
package app.ui.dialog

import androidx.databinding.ViewDataBinding
import app.dialog.base.BaseDataBindingPopup
import app.util.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.ui.binding.FilterItemBinding
import com.teldabex.tibetanlanguage.R

class FilterItemBinder : BaseDataBindingPopup(R.layout.filter_item) {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is marked until the owner
     * changes it.
     */
    public var selectedIndex: Int = 0

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, count: Int) {
        dataBinding as FilterItemBinding
        val pair = data as FilterBitmapPair
        ImageLoader.with(dataBinding.imageView).asBitmap()
            .load(pair.bitmap)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .into(dataBinding.imageView)
        dataBinding.nameView.setText(pair.filter.des)
        dataBinding.selectedView.isSelected = position == selectedIndex
    }

    override fun bindWithPayloads(dataBinding: ViewDataBinding, data: Any, position: Int, count: Int, payloads: List<Any>) {
        dataBinding as FilterItemBinding
        data as FilterBitmapPair
        dataBinding.selectedView.isSelected = position == selectedIndex
    }

}
