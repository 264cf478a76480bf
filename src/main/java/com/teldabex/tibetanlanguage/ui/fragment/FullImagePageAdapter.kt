/*
 * Shows OCR result images as full-screen, zoomable pages in a ViewPager, one
 * SubsamplingScaleImageView per entry's displayImage path. Each page is built in instantiateItem,
 * where the image's pixel size is read from EXIF, or from the decoded bounds if EXIF gives none.
 * The width then sets the zoom range so the image first fits the screen width. A single tap on any
 * page calls the activity's back press, and destroyItem removes the page view again.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.media.ExifInterface
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter

import app.toast.DimenConverter
import app.ocr.util.setOnSingleClick

import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class FullImagePageAdapter(list: List<RCOcrResultBean>, var activity: AppCompatActivity) : PagerAdapter() {
    /**
     * Own copy of the constructor list, so later changes to the caller's list don't change
     * getCount or what each position shows.
     */
    private val images = ArrayList<RCOcrResultBean>()
    private val imageSizes = HashMap<Int, IntArray>()

    init {
        images.clear()
        images.addAll(list)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * instantiateItem returns the page view itself as its key, so an equality check is enough to
     * match a view to its key.
     */
    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun getCount() = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = SubsamplingScaleImageView(container.context)
        val path = images[position].displayImage

        val source = ImageSource.uri(path)

        var imageSize: IntArray? = imageSizes[position]
        if (imageSize == null) {
            imageSize = IntArray(2)
            try {
                val exif = ExifInterface(path)
                val width = exif.getAttributeInt(
                    ExifInterface.TAG_IMAGE_WIDTH, 0
                )
                val height = exif.getAttributeInt(
                    ExifInterface.TAG_IMAGE_LENGTH, 0
                )
                imageSize[0] = width
                imageSize[1] = height
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // fall back to decoding only the bounds when EXIF gives no size
            if (imageSize[0] == 0 || imageSize[1] == 0) {
                imageSize = IntArray(2)
                try {
                    val bfo = BitmapFactory.Options()
                    // Only the file header is parsed, so outWidth and outHeight are filled without
                    // allocating the pixels.
                    bfo.inJustDecodeBounds = true
                    val bitmap = BitmapFactory.decodeFile(path, bfo)
                    imageSize[0] = bfo.outWidth
                    imageSize[1] = bfo.outHeight
                    bitmap.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        val width = imageSize!![0]
        // Fits the image width to the screen, e.g. a 2160-px-wide image on a 1080-px screen gives
        // 0.5, so the zoom range is 0.5 to 1.25.
        val minScale: Float = DimenConverter.screenWidth * 1f / width
        view.minScale = minScale
        view.maxScale = minScale * 2.5f
        view.isZoomEnabled = true
        view.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM)

        // Opens at the minimum scale, with centre point (0, 0) and orientation 0.
        view.setImage(
            source, ImageViewState(
                minScale,
                PointF(0f, 0f), 0
            )
        )
        view.setOnSingleClick {
            activity.onBackPressed()
        }
        // -1 for width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(view, -1, -1)
        return view
    }
}
