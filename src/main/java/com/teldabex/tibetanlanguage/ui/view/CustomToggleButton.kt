/*
 * Builds a two-tab toggle from a bound layout, where a separator view slides under the chosen tab.
 * The constructor reads texts, backgrounds and colours from XML, wires both buttons and paints the
 * colours for the starting left tab. Clicks go through selectTab, with right-tab clicks first
 * passed to handlerClickRight, which decides whether the switch happens; selectTab animates the
 * separator and reports the new tab through tabChange.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ocr.util.setOnSingleClick
import app.ui.binding.ViewExcelToggleButtonBinding
import app.ocr.pageselect.ToggleAnimListener

import com.teldabex.tibetanlanguage.R

import androidx.databinding.DataBindingUtil

@SuppressLint("CustomViewStyleable")
class CustomToggleButton : FrameLayout {

    // 公开枚举类型供外部使用
    enum class Tab {
        LEFT, RIGHT
    }

    /**
     * Inflated and attached to this view while the property initialisers run, before the
     * constructor body, which relies on it.
     */
    private val binding: ViewExcelToggleButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_excel_toggle_button, this, true)
    var currentTab: Tab = Tab.LEFT
        private set
    private var leftText: String? = null
    private var rightText: String? = null

    fun setLeftText(text: String) {
        leftText = text
        binding.btnLeft.text = text
    }

    fun setRightText(text: String) {
        rightText = text
        binding.btnRight.text = text
    }

    // receives the action that selects the right tab; the default runs it right away
    var handlerClickRight: (() -> Unit) -> Unit = { it -> it() }
    private var containerBackgroundRes: Int = DEFAULT_INDEX
    private var indicatorBackgroundRes: Int = DEFAULT_INDEX
    private var selectedTextColor: Int = 0
    private var unselectedTextColor: Int = 0
    var tabChange: ((Tab) -> Unit)? = null

    private val tabValue get() = currentTab

    /**
     * currentTab is set before the target is computed, so tabValue already reads the new tab. LEFT
     * moves the separator back to 0, and RIGHT moves it by its own measured width, e.g. from 0 to
     * 150 for a width of 150, over 200 ms. Before layout the measured width is 0, so the separator
     * stays put. tabChange fires right after the animation starts rather than when it ends, and
     * selecting the current tab still animates and reports it.
     */
    fun selectTab(tab: Tab) {
        currentTab = tab
        val targetPosition = if (tabValue == Tab.LEFT) DEFAULT_INDEX else  binding.separator.measuredWidth
        ObjectAnimator.ofFloat(binding.separator, "translationX", binding.separator.translationX, targetPosition.toFloat())
            .apply {
                addListener(ToggleAnimListener(this@CustomToggleButton))
                duration = 200
                start()
            }.also {
                tabChange?.invoke(tab)
            }
    }

    // 初始化XML属性
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Attributes are read by raw index, so 0 to 5 must match the attribute order in the
        // CustomToggleButton styleable; recycle releases the typed array once all are read.
        context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton).apply {
            leftText = getString(1)
            rightText = getString(2)
            containerBackgroundRes = getResourceId(3, R.drawable.shape_corners_cccccc_14)
            indicatorBackgroundRes = getResourceId(0, R.drawable.shape_corners_white_14)
            selectedTextColor = getColor(4,
                this@CustomToggleButton.resources.getColor(com.mobile.auth.R.color.colorPrimary, null))
            unselectedTextColor = getColor(5,
                this@CustomToggleButton.resources.getColor(R.color.ocr_toggle_unselected, null))
            recycle()
        }
        binding.btnLeft.text = leftText
        binding.btnRight.text = rightText

        binding.container.setBackgroundResource(containerBackgroundRes)
        binding.separator.setBackgroundResource(indicatorBackgroundRes)

        binding.btnLeft.setOnSingleClick {
            // Both buttons ignore clicks on the tab already selected, so clicks fire tabChange
            // only on a real change.
            if (tabValue != Tab.LEFT) {
                selectTab(Tab.LEFT)
            }
        }

        binding.btnRight.setOnSingleClick {
            if (tabValue != Tab.RIGHT) {
                handlerClickRight { selectTab(Tab.RIGHT) }
            }
        }
        updateTextColors()
    }

    fun updateTextColors() {
        if (tabValue == Tab.LEFT) {
            binding.btnLeft.setTextColor(selectedTextColor)
            binding.btnRight.setTextColor(unselectedTextColor)
        } else {
            binding.btnLeft.setTextColor(unselectedTextColor)
            binding.btnRight.setTextColor(selectedTextColor)
        }
    }


    companion object{
        const val DEFAULT_INDEX = 0
    }
}
