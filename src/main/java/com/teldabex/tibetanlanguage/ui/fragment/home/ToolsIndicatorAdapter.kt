/*
 * Feeds the tool tab strip with one ToolsTitleView per label in data, each with resource colours
 * for the unselected and selected states and 14sp text, plus an indicator line of zero height so
 * no bar is drawn. A tab click only forwards its index to the fragment's FragmentContainerHelper,
 * and that field is null until bindData finishes, so clicks before then do nothing.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.content.Context
import androidx.core.content.ContextCompat
import com.hd.rectificationlib.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

internal class ToolsIndicatorAdapter(private val data: ArrayList<String>, val fragment: HomeToolsFragment) : CommonNavigatorAdapter() {

    override fun getIndicator(context: Context?): IPagerIndicator {
        // Uses the fragment's context instead of the nullable parameter; requireContext throws if
        // the fragment is detached.
        val indicator = LinePagerIndicator(fragment.requireContext())
        indicator.setLineHeight(0f)
        return indicator
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ToolsTitleView(context)
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.ToolIndicatorTextUnselectColor))
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.ToolIndicatorTextSelectColor))
        colorTransitionPagerTitleView.setText(data[i])
        colorTransitionPagerTitleView.setTextSize(14f)
        colorTransitionPagerTitleView.setOnClickListener {
            fragment.fragmentContainerHelper?.handlePageSelected(i)
        }
        return colorTransitionPagerTitleView
    }
}
