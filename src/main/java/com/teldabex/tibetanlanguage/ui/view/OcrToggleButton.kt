/*
 * Shows a button that collapses into a scan button or expands into a two-tab bar (info and file)
 * with a sliding indicator underneath. The init block inflates the layout, reads three pixel
 * sizes, applies the starting state and wires the click handlers, then posts an ObserveResultTask
 * for this view. The selected tab lives in tabLiveData: clicks write to it, updateState overwrites
 * it, and animateIndicator reads it to recolor the labels and move the indicator.
 */
package com.teldabex.tibetanlanguage.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ui.ocr.binding.ToggleButtonBinding
import app.ocr.pageselect.ObserveResultTask
import com.teldabex.tibetanlanguage.R
import androidx.databinding.DataBindingUtil

class OcrToggleButton : FrameLayout {
    val stopped: ToggleButtonBinding
    val collapsedWidth: Int
    val expandedWidth: Int
    val indicatorOffset: Int
    /**
     * Holds the selected tab and starts at TAB_FILE; tabValue and animateIndicator read it from
     * here.
     */
    val tabLiveData = MutableLiveData(Tab.TAB_FILE)
    var state: State = State.NO_OCR
    var startOcr: (() -> Unit)? = null
    var tabChange: ((Tab) -> Unit)? = null

    /**
     * Falls back to TAB_FILE if the LiveData value is null.
     */
    private val tabValue: Tab get() = tabLiveData.value ?: Tab.TAB_FILE

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_ocr_toogle_button, this, true
        )
        stopped = binding as ToggleButtonBinding
        collapsedWidth = resources.getDimensionPixelOffset(R.dimen.ocr_toggle_min_width)
        expandedWidth = resources.getDimensionPixelOffset(R.dimen.ocr_toggle_max_width)
        indicatorOffset = resources.getDimensionPixelOffset(R.dimen.ocr_toggle_indicator_offset)
        // Property initializers declared above run first, so state is still NO_OCR here: the
        // indicator gets collapsedWidth and the tab is forced to TAB_FILE.
        updateState(state, tabValue)
        stopped.btnOcr.setOnSingleClick {
            startOcr?.invoke()
        }

        stopped.btnInfo.setOnSingleClick {
            // Writing only on a real change matters because LiveData notifies observers even when
            // the new value equals the old one.
            if (tabValue != Tab.TAB_INFO) {
                tabLiveData.value = Tab.TAB_INFO
            }

        }
        stopped.btnFile.setOnSingleClick {
            if (tabValue != Tab.TAB_FILE) {
                tabLiveData.value = Tab.TAB_FILE
            }
        }
        // The task runs later on the view's message queue, after construction has finished.
        post(ObserveResultTask(this))
    }

    /**
     * The tab argument is used only in the OCR state. NO_OCR and OCR_ING always reset the tab to
     * TAB_FILE. Setting the LiveData value this way has to happen on the main thread.
     */
    fun updateState(state: State, tab: Tab) {

        val layoutParams = stopped.indicator.layoutParams
        when (state) {
            State.NO_OCR -> {
                layoutParams.width = collapsedWidth

                stopped.viewInfo.setViewVisible(false)
                stopped.btnOcr.setViewVisible(true)
                stopped.ivScan.setViewVisible(true)
                stopped.tvScan.setViewVisible(true)
                stopped.tvScan.text = "提取信息"
                tabLiveData.value = Tab.TAB_FILE
            }

            State.OCR -> {
                layoutParams.width = expandedWidth
                stopped.viewInfo.setViewVisible(true)
                stopped.btnOcr.setViewVisible(false)
                tabLiveData.value = tab
            }

            // This state looks like NO_OCR but hides the scan icon and shows the in-progress
            // label.
            State.OCR_ING -> {
                layoutParams.width = collapsedWidth
                stopped.viewInfo.setViewVisible(false)
                stopped.btnOcr.setViewVisible(true)
                stopped.ivScan.setViewVisible(false)
                stopped.tvScan.setViewVisible(true)
                stopped.tvScan.text = "正在提取信息···"
                tabLiveData.value = Tab.TAB_FILE
            }
        }

        // Assigning the params back asks the view for a new layout, so the width change takes
        // effect.
        stopped.indicator.layoutParams = layoutParams

    }

    enum class State {
        NO_OCR, OCR_ING, OCR
    }

    enum class Tab {
        TAB_INFO, TAB_FILE
    }

    companion object {
        const val ZERO_OFFSET = 0

        // Recolors the tab labels and slides the indicator under the selected tab.
        @JvmStatic
        fun animateIndicator(
            toggleView: OcrToggleButton,
        ) {
            // The selected label turns white and the other one gets the accent color.
            if (toggleView.tabValue == Tab.TAB_INFO) {
                toggleView.stopped.btnInfo.setTextColor(Color.WHITE)
                toggleView.stopped.btnFile.setTextColor(Color.parseColor("#285AF5"))
            } else {
                toggleView.stopped.btnFile.setTextColor(Color.WHITE)
                toggleView.stopped.btnInfo.setTextColor(Color.parseColor("#285AF5"))
            }
            // TAB_INFO moves the indicator to 0 and TAB_FILE moves it to indicatorOffset. With an
            // offset of 120px, for example, switching to file slides it from its current
            // translationX to 120 over 200ms. Starting from the current position keeps an
            // interrupted slide smooth.
            val targetX =
                if (toggleView.tabValue == Tab.TAB_INFO) ZERO_OFFSET else toggleView.indicatorOffset
            val indicator = toggleView.stopped.indicator
            val animator = ObjectAnimator.ofFloat(
                indicator,
                "translationX",
                indicator.translationX,
                targetX.toFloat()
            )
            animator.duration = 200
            animator.start()
        }

    }
}
