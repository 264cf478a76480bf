/*
 * Builds one full-screen page for each media item in a ViewPager and picks the image view by
 * whether the item's width is known. Before building a page, an item with an empty path gets a
 * path resolved from its uri and id, and that path is stored back on the item. Items with a width
 * of 0 get a PhotoView loaded at 720x720. Items with a width get a SubsamplingScaleImageView whose
 * zoom range comes from the screen width and the orientation-corrected image width.
 */
package album.preview

import android.graphics.PointF
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.util.ImageLoader
import app.ocr.viewmodel.AppContextHolder
import app.toast.DimenConverter
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garsalix.album.bean.MediaItem
import com.garsalix.album.view.PhotoView

class ImagePagerAdapter(list: ArrayList<MediaItem>) : PagerAdapter() {

    @JvmField
    var mediaItems: ArrayList<MediaItem> = list

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * instantiateItem returns the page view itself, so a plain equality check pairs a page with
     * its key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun getCount(): Int = mediaItems.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mediaItem = mediaItems[position]
        var imagePath = mediaItem.path
        if (TextUtils.isEmpty(imagePath)) {
            imagePath = AppContextHolder.resolveMediaPath(container.context, mediaItem.uri, mediaItem.id)
            // Storing the resolved path on the item means later rebuilds of this page skip the
            // lookup.
            mediaItem.path = imagePath
        }
        Log.d("TAG", "instantiateItem() called with: container =$mediaItem , position = $position")
        var width: Int
        var height: Int
        val view: View
        // A width of 0 leaves nothing to compute a fit scale from, so a downsampled PhotoView is
        // used instead.
        if (mediaItem.width == 0) {
            val imageView = PhotoView(container.context,null)
            view = imageView
            ImageLoader.with(view).load(imagePath).dontAnimate().override(720,720).into(imageView)
        } else {
            width = mediaItem.width
            height = mediaItem.height
            // For orientation 90 or 270, (orientation / 90) % 2 is 1, so the dimensions swap:
            // 4000x3000 at 90 becomes width 3000. For 0 or 180 nothing swaps.
            if ((mediaItem.orientation / 90) % 2 == 1) {
                // apply returns the old width while its block moves height into width, which swaps
                // the two values.
                height = width.apply { width = height }
            }
            val imageView = SubsamplingScaleImageView(container.context)
            val imageSource = ImageSource.uri(imagePath)
            // This is the scale that fits the image width to the screen width. With a 1080 screen
            // and a width of 3000 it is 0.36, so the max scale is 0.9.
            val scale = DimenConverter.screenWidth * 1F / width
            imageView.setMinScale(scale)
            imageView.setMaxScale(scale * 2.5f)
            imageView.setZoomEnabled(true)
            imageView.setMinimumScaleType(3)
            val imageViewState = ImageViewState(scale, PointF(0f, 0f), mediaItem.orientation)
            imageView.setImage(imageSource, imageViewState)
            view = imageView
        }
        // -1 for both sizes is MATCH_PARENT, so the page fills the pager.
        container.addView(view, -1, -1)
        return view
    }
}
