/*
 * A horizontal row in which each tab's view takes an equal share of the width. Every selection
 * goes through selectTab, whether it comes from a click, Tab.select, addTab or PageChangeListener.
 * selectTab sets the views' selected state, notifies listeners and redraws, and onDraw then paints
 * the indicator under the selected view. Tabs are only appended, and each position is its index in
 * tabs.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of equally wide tabs with custom views; the selected one is underlined by an indicator of
 * a set width and height, centred under it.
 */
class WidthTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** One tab: its custom view and its place in the row. */
    class Tab internal constructor(private val layout: WidthTabLayout) {
        var customView: View? = null
            private set
        /**
         * -1 until addTab sets it to the tab's index.
         */
        var position = -1
            internal set

        fun setCustomView(view: View): Tab {
            customView = view
            return this
        }

        fun select() = layout.selectTab(this)
    }

    /** Hears the selection moving from one tab to another. */
    interface TabChangeListener<T> {
        fun onTabSelected(tab: T)
        fun onTabUnselected(tab: T)
        fun onTabReselected(tab: T)
    }

    /** Keeps the selected tab in step with a view pager's page. */
    class PageChangeListener(private val layout: WidthTabLayout) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Pages beyond the number of tabs are ignored.
            layout.tabs.getOrNull(position)?.let { layout.selectTab(it) }
        }
    }

    val tabs = ArrayList<Tab>()
    private val listeners = ArrayList<TabChangeListener<Tab>>()
    private var selected: Tab? = null
    /**
     * Both sizes start at 0, so no indicator shows until they are set.
     */
    private var indicatorWidth = 0
    private var indicatorHeight = 0
    private val indicatorPaint = Paint().apply { color = Color.parseColor("#FF3C7CFC") }

    init {
        orientation = HORIZONTAL
        // LinearLayout otherwise skips onDraw, and the indicator would never be painted.
        setWillNotDraw(false)
    }

    fun newTab() = Tab(this)

    fun addTab(tab: Tab, setSelected: Boolean) {
        tab.position = tabs.size
        tabs.add(tab)
        // A tab without a view gets a blank one that still takes a slot and clicks. customView
        // stays null, so no indicator is drawn for it.
        val view = tab.customView ?: View(context)
        view.setOnClickListener { selectTab(tab) }
        // Zero width with weight 1 splits the row equally.
        addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        if (setSelected) selectTab(tab)
    }

    fun addOnTabSelectedListener(listener: TabChangeListener<Tab>) {
        listeners.add(listener)
    }

    fun setTabIndicatorWidth(width: Int) {
        indicatorWidth = width
        invalidate()
    }

    fun setSelectedIndicatorHeight(height: Int) {
        indicatorHeight = height
        invalidate()
    }

    fun selectTab(tab: Tab) {
        val old = selected
        // A reselection only notifies listeners and does not redraw.
        if (old === tab) {
            listeners.forEach { it.onTabReselected(tab) }
            return
        }
        selected = tab
        tabs.forEach { it.customView?.isSelected = it === tab }
        old?.let { previous -> listeners.forEach { it.onTabUnselected(previous) } }
        listeners.forEach { it.onTabSelected(tab) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val view = selected?.customView ?: return
        val center = (view.left + view.right) / 2f
        // For a tab spanning 200–400 with indicator 40×6 in a 100-high layout, the rectangle is
        // (280, 94, 320, 100).
        canvas.drawRect(center - indicatorWidth / 2f, height - indicatorHeight.toFloat(), center + indicatorWidth / 2f, height.toFloat(), indicatorPaint)
    }
}
