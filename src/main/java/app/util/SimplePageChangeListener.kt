/*
 * Supplies empty scroll callbacks, so subclasses of this ViewPager listener only need to implement
 * page selection.
 */
package app.util

import androidx.viewpager.widget.ViewPager

abstract class SimplePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
    override fun onPageScrollStateChanged(state: Int) {
    }
}
