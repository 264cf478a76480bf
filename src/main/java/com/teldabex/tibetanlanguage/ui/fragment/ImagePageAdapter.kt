/*
 * Supplies ViewPager pages for a list of OCR result beans, one ImageView per bean, loading its
 * display image with an error drawable as fallback. Callers fill resultBeans directly and can
 * replace entries through updateBean. Tapping a page opens the full-screen preview route with the
 * whole list, the tapped index, a shared-element transition and request code 1000.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.PagerAdapter
import app.util.ImageLoader
import app.ocr.util.setOnSingleClick
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.router.Router

class ImagePageAdapter(
    var activity: Activity,
) : PagerAdapter() {

    val resultBeans =  ArrayList<RCOcrResultBean>()

    /**
     * Replaces the first entry that equals the given bean and does nothing if none matches, so a
     * new bean is never added here.
     */
    fun updateBean(ocrResultBean: RCOcrResultBean) {
        val index = resultBeans.indexOf(ocrResultBean)
        if (index == -1) return
        resultBeans[index] = ocrResultBean
        notifyDataSetChanged()
    }

    /**
     * Returns null instead of throwing when the index is out of range, e.g. -1 or
     * resultBeans.size.
     */
    fun getBeanAt(i: Int) = if (i in 0 until resultBeans.size) resultBeans[i] else null

    /**
     * Each page object is the ImageView itself, which is why removing it here and the equality
     * check below are enough.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = resultBeans.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ImageView(container.context)
        ImageLoader.loadImage(
            view, resultBeans[position].displayImage, R.drawable.img_image_error
        )
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setOnSingleClick {
            val activityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "share")
            // Opens the full-screen preview of all results, starting at the tapped page
            Router.build("/app/MultipleFullImagePreview")
                .withParcelableArrayList("list", resultBeans)
                .withInt("index", position)
                .withOptionsCompat(activityOptionsCompat)
                .navigation(activity, 1000)
        }
        return view
    }

    /**
     * POSITION_NONE makes every page be rebuilt on notifyDataSetChanged, so updateBean's new image
     * actually shows.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
