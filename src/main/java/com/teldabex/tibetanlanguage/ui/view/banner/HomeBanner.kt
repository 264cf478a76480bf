/*
 * One ImageView steps through banner beans. The setters only store data, proportion, click
 * listener and loader, and init adds the view, wires the tap and shows the first page. Anything
 * set after init takes effect only on the next tap.
 */
package com.teldabex.tibetanlanguage.ui.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.teldabex.tibetanlanguage.model.bean.BannerBean

/**
 * The VIP banner: shows the pages given to setType one at a time (a tap moves on and reports the
 * page to the item click listener); the image loader draws each page.
 */
class HomeBanner(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface ImageLoader {
        fun displayImage(context: Context, image: Any, imageView: ImageView)
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var data: List<BannerBean> = emptyList()
    /**
     * The number of pages a tap cycles through, capped by the data size. With the default of 1 a
     * tap keeps showing page 0. With 3 and five pages the cycle runs 0, 1, 2, 0.
     */
    private var proportion = 1
    private var itemClickListener: OnItemClickListener? = null
    private var imageLoader: ImageLoader? = null
    private val imageView = ImageView(context)
    private var position = 0

    fun setType(data: List<BannerBean>) {
        this.data = data
    }

    fun setProportion(proportion: Int) {
        this.proportion = proportion
    }

    fun setItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setImageLoader(loader: ImageLoader) {
        imageLoader = loader
    }

    fun init() {
        // The parent check keeps repeated init calls from adding the view twice.
        if (imageView.parent == null) addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.setOnClickListener {
            // The listener gets the page shown before the tap advances it.
            itemClickListener?.onItemClick(position)
            if (data.isNotEmpty()) show((position + 1) % minOf(proportion, data.size))
        }
        show(0)
    }

    private fun show(index: Int) {
        position = index
        // Empty data, an out-of-range index or no loader leaves the view unchanged.
        data.getOrNull(index)?.let { imageLoader?.displayImage(context, it.imageRes, imageView) }
    }
}
