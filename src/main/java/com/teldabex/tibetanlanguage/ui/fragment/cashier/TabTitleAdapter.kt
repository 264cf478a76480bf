/*
 * Builds the tab strip for a MagicIndicator CommonNavigator, with one fixed-width title view per
 * entry in titles and a rounded line indicator under the selected tab. The tab count comes from
 * titles alone. Each title's click listener receives the whole ids list together with that tab's
 * index and the fragment, so it can act on the tapped position.
 */
package com.teldabex.tibetanlanguage.ui.fragment.cashier

import android.content.Context
import android.view.View
import app.cashier.animation.TabScrollClickListener
import app.util.DeviceUtils
import com.teldabex.tibetanlanguage.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

internal class TabTitleAdapter(
    private val titles: ArrayList<String>,
    private val ids: ArrayList<Int>,
    private val fragment: Cashier2Fragment
) : CommonNavigatorAdapter() {
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setColors(indicator.resources.getColor(R.color.color_5F75F5))
        // A 35 dp height with a 25 dp radius rounds the ends fully, giving a pill behind the
        // label.
        indicator.setRoundRadius(DeviceUtils.dpToPx(context, 25.0f).toFloat())
        // This width matches the 133 dp title width, so the pill covers the whole tab.
        indicator.setLineWidth(DeviceUtils.dpToPx(context, 133.0f).toFloat())
        indicator.setLineHeight(DeviceUtils.dpToPx(context, 35.0f).toFloat())
        return indicator
    }

    override fun getCount(): Int = this.titles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
        // Normal and selected colors are the same value, so the text never changes color as
        // selection moves; only the indicator marks the selected tab.
        colorTransitionPagerTitleView.setNormalColor(-1)
        colorTransitionPagerTitleView.setSelectedColor(-1)
        colorTransitionPagerTitleView.setText(this.titles[index])
        colorTransitionPagerTitleView.setTextSize(14.0f)
        colorTransitionPagerTitleView.setTextAlignment(
            View.TEXT_ALIGNMENT_CENTER
        )
        colorTransitionPagerTitleView.setWidth(DeviceUtils.dpToPx(context, 133.0f).toInt())
        // Each title gets its own listener that captures its index.
        colorTransitionPagerTitleView.setOnClickListener(
            TabScrollClickListener(
                this.ids,
                index,
                this.fragment
            )
        )
        return colorTransitionPagerTitleView
    }
}
