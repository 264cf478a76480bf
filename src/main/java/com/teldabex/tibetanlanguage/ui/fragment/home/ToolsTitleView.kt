/*
 * Tab title that turns bold when selected and back to normal when deselected, and that grows from
 * 14 to 16 while it becomes the current tab and shrinks back while it leaves; the super calls keep
 * the parent's blending between normal and selected colours.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

internal class ToolsTitleView : ColorTransitionPagerTitleView {
    constructor(context: Context) : super(context)

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 不要删除这句, 记得留着
        // At enterPercent 0.5 the size is 14 + 1 = 15; onLeave mirrors this, giving 16 - 1 = 15 at
        // leavePercent 0.5.
        setTextSize(14 + 2 * enterPercent)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)// 不要删除这句, 记得留着
        setTextSize(16 - 2 * leavePercent)
    }
}
