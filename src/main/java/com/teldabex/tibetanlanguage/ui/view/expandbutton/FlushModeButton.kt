/*
 * A collapsible flash-mode picker. The first row shows the current mode, and rows two to four list
 * the other modes while expanded. The constructor inflates the binding, reads the styled
 * attributes, sets the starting expanded state without animation and wires the row taps. Tapping
 * the first row toggles expansion. Tapping any other row collapses the picker and selects that
 * row's mode, which setFlashMode moves to the front of the mode list before the listener hears of
 * it. The expanded flag survives instance-state save and restore through SavedState.
 */
package com.teldabex.tibetanlanguage.ui.view.expandbutton

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ocr.util.setOnSingleClick
import app.ocr.util.setViewVisible
import app.ui.binding.ExpandButtonBinding
import com.teldabex.tibetanlanguage.R
import com.garsalix.album.camerax.CameraLightMode

@SuppressLint("CustomViewStyleable")
class FlushModeButton : FrameLayout {

    /**
     * Holds the four row views binding.ll1 to binding.ll4, in that order; setFlashMode writes
     * labels only when the mode list has the same size as this list.
     */
    val layoutList: ArrayList<View> = arrayListOf()

    /**
     * Transition length in milliseconds, read from animate_duration with a default of 100;
     * animateLayouts uses it only when asked to animate.
     */
    var duration: Long = 0L

    private lateinit var transition: Transition

    /**
     * True while rows two to four are visible.
     */
    @JvmField
    var expanded: Boolean = false

    /**
     * Mode order matches row order, so index 0 is always the mode shown in the first row.
     */
    private var modes: ArrayList<CameraLightMode> = arrayListOf()

    private lateinit var binding: ExpandButtonBinding
    /**
     * Called only from selectMode, so it fires on row taps but not on direct setFlashMode calls.
     */
    var flashModeChangeListener: FlashModeChangeListener? = null

    /**
     * Lazy because binding is assigned in the constructor; entry i shows modes[i].
     */
    private val imageViews: ArrayList<ImageView> by lazy {
        arrayListOf(
            binding.iv1,
            binding.iv2,
            binding.iv3,
            binding.iv4
        )
    }
    private val textViews: ArrayList<TextView> by lazy {
        arrayListOf(
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Inflates into this view and attaches it, so every later binding access needs this line
        // to have run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558944, this, true)
        modes = arrayListOf(
            CameraLightMode.OPEN,
            CameraLightMode.AUTO,
            CameraLightMode.CLOSE,
            CameraLightMode.ALWAYS
        )
        // load attributes
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.FloatingActionButtonExpandable, 0, 0
        )

        duration = a.getInteger(R.styleable.FloatingActionButtonExpandable_animate_duration, 100)
            .toLong()
        val backgroundButtonColor = a.getColor(
            R.styleable.FloatingActionButtonExpandable_expandable_background_color,
            ContextCompat.getColor(context, R.color.white)
        )
        val innerPadding = a.getDimensionPixelSize(
            R.styleable.FloatingActionButtonExpandable_inside_padding,
            resources.getDimensionPixelSize(R.dimen.fab_padding_inside)
        )
        // Defaults to true, so the picker starts expanded unless the attribute says otherwise.
        val isExpanded = a.getBoolean(
            R.styleable.FloatingActionButtonExpandable_expandable_is_expanded,
            true
        )
        // The typed array is recycled only after all four attributes have been read.
        a.recycle()

        binding.card.setCardBackgroundColor(backgroundButtonColor)
        transition =
            TransitionInflater.from(context).inflateTransition(R.transition.expland_button_toggle)
        // Applies the starting state without a transition, since no transition has begun yet.
        setExpanded(isExpanded)
        updateCornerRadius()
        layoutList.clear()
        layoutList.add(binding.ll1)
        layoutList.add(binding.ll2)
        layoutList.add(binding.ll3)
        layoutList.add(binding.ll4)
        // Rows two to four collapse first and then select. For example, with [OPEN, AUTO, CLOSE,
        // ALWAYS], tapping ll3 picks index 2, CLOSE, and the list becomes [CLOSE, OPEN, AUTO,
        // ALWAYS].
        binding.ll1.setOnSingleClick {
            toggleExpanded()
        }
        binding.ll2.setOnSingleClick {
            collapse()
            selectMode(1)
        }
        binding.ll3.setOnSingleClick {
            collapse()
            selectMode(2)
        }
        binding.ll4.setOnSingleClick {
            collapse()
            selectMode(3)
        }
    }


    /**
     * Waits for the next layout pass, then sets the card radius to half of this view's height,
     * using integer division (a height of 97 gives 48). The listener removes itself, so each call
     * adjusts the radius once.
     */
    fun updateCornerRadius() {
        binding.card.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.card.radius = (height / 2).toFloat()
            }
        })
    }

    /**
     * 设置展开状态，不执行动画
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        binding.ll2.setViewVisible(expanded)
        binding.ll3.setViewVisible(expanded)
        binding.ll4.setViewVisible(expanded)
        setInnerViewsVisible(expanded)
    }

    /**
     * Restores the flag by toggling, with animation, only when the saved value differs from the
     * current one.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            if (expanded != state.expanded) toggleExpanded()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val saved = SavedState(superState)
        saved.expanded = expanded
        return saved
    }

    class SavedState : BaseSavedState {
        var expanded = false

        constructor(source: Parcel) : super(source) {
            // The byte must be read in the same position that writeToParcel writes it, with 1 for
            // expanded and 0 for collapsed.
            expanded = source.readByte().toInt() != 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeByte((if (expanded) 1 else 0).toByte())
        }

        constructor(superState: Parcelable?) : super(superState)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * 设置内部扩展按钮是否显示
     *
     * @param visibility 可视状态
     */
    fun setInnerViewsVisible(visibility: Boolean) {
        // Hides or shows the two spacers and the first row's label together with the expanded
        // state.
        binding.space1.setViewVisible(visibility)
        binding.space2.setViewVisible(visibility)
        binding.tv1.setViewVisible(visibility)
    }

    /**
     * 设置闪光灯模式
     * @param mode CameraLightMode
     */
    fun setFlashMode(mode: CameraLightMode) {
        // Moves the mode to the front. If it was not in the list, the list grows past the row
        // count and the labels stay as they were.
        modes.remove(mode)
        modes.add(0, mode)
        if (modes.size == layoutList.size) {
            var imageRes = 0
            var txt = ""
            modes.forEachIndexed { index, mode ->
                when (mode) {
                    CameraLightMode.CLOSE -> {
                        imageRes = R.drawable.ic_flash_off
                        txt = "关闭"
                    }

                    CameraLightMode.AUTO -> {
                        imageRes = R.drawable.ic_flash_auto
                        txt = "自动"
                    }

                    CameraLightMode.OPEN -> {
                        imageRes = R.drawable.ic_flash_on
                        txt = "开启"
                    }

                    CameraLightMode.ALWAYS -> {
                        imageRes = 2131689575
                        txt = "常亮"
                    }
                }
                // Row index gets the icon and label of the mode at the same index, so rows follow
                // the rotated order.
                textViews[index].text = txt
                imageViews[index].setImageResource(imageRes)
            }
        }
    }

    /**
     * 动画显示和隐藏子按钮
     *
     * @param maintainRoot 是否执行动画
     */
    fun animateLayouts(maintainRoot: Boolean) {
        // With false the duration is zero, so the change is immediate.
        transition.duration = if (maintainRoot) duration else 0
        // Must start before the visibility changes so the transition can capture and animate them.
        TransitionManager.beginDelayedTransition(binding.root.parent as ViewGroup, transition)
        updateCornerRadius()
        binding.ll2.setViewVisible(expanded)
        binding.ll3.setViewVisible(expanded)
        binding.ll4.setViewVisible(expanded)
    }

    fun setBackgroundButtonColor(color: Int) {
        binding.card.setCardBackgroundColor(color)
    }

    fun setPaddingInsideButton(padding: Int) {
        // A padding change can change the height, so the radius is recomputed afterwards.
        binding.buttonContent.setPadding(padding, padding, padding, padding)
        updateCornerRadius()
    }

    companion object {
        /**
         * 切换展开状态
         */
        fun FlushModeButton.toggleExpanded(fadeDuration: Boolean = true) {
            // Flips the flag, animates rows two to four, then updates the first row's label and
            // spacers to match.
            expanded = !expanded
            animateLayouts(fadeDuration)
            setInnerViewsVisible(expanded)
        }

        /**
         * Collapse expanded floating action button
         *
         * @param fadeDuration Whether to animate the change
         */
        fun FlushModeButton.collapse(fadeDuration: Boolean = true) {
            // Does nothing when already collapsed, so no transition starts needlessly.
            if (expanded) {
                expanded = false
                animateLayouts(fadeDuration)
                setInnerViewsVisible(expanded)
            }
        }

        fun FlushModeButton.selectMode(index: Int) {
            // Reads the current order, so the index names whichever mode that row now shows; the
            // listener gets that mode after the list has been rotated.
            val mode = modes[index]
            setFlashMode(mode)
            flashModeChangeListener?.onFlashModeChanged(mode)
        }
    }

    interface FlashModeChangeListener {
        fun onFlashModeChanged(mode: CameraLightMode)
    }
}
