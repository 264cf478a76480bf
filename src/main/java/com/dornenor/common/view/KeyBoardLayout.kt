/*
 * Keeps a focused EditText above the soft keyboard by growing a Space appended to this vertical
 * layout. A global layout listener, registered while attached, calls updateKeyboardState. That
 * method compares the visible window frame with the screen height to decide whether the keyboard
 * is shown and tells onKeyBoardBlock when that changes. It then grows the space to cover the
 * focused input's overlap, or shrinks it back to zero. Height changes run through
 * animateSpaceHeight, and isAnimating blocks rechecks until shortly after each animation stops.
 */
package com.dornenor.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import res.R
import utils.ScreenUtils
import kotlin.math.abs

class KeyBoardLayout : LinearLayout {

    /**
     * Read once on first use, so every keyboard check compares against this fixed value.
     */
    private val screenHeight by lazy { ScreenUtils.screenHeight }

    private val screenHeightValue: Int
        get() = screenHeight

    private val space by lazy { Space(context) }

    /**
     * Held in a field so the same listener instance is added on attach and removed on detach.
     */
    private val globalLayoutListener by lazy { ViewTreeObserver.OnGlobalLayoutListener { updateKeyboardState() } }

    private val globalListener: ViewTreeObserver.OnGlobalLayoutListener
        get() = globalLayoutListener


    /**
     * Kotlin runs property initializers before a secondary constructor body, so values from
     * readAttributes replace the defaults of bottomOffset and adjustEnabled instead of being reset
     * by them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = LinearLayout.VERTICAL
        readAttributes(context, attrs)
    }

    private val spaceView: Space
        get() = space

    private val spaceLayoutParams by lazy { LayoutParams(0, 0) }

    private val spaceParams: LayoutParams
        get() = spaceLayoutParams

    /**
     * Gap in pixels kept between the input's bottom and the visible frame bottom, overridable by
     * the bottomOffset attribute.
     */
    private var bottomOffset = 20

    private var keyBoardBlockListener: ((Boolean) -> Unit)? = null

    /**
     * Invoked only when the shown or hidden judgement changes, with true for shown.
     */
    var onKeyBoardBlock: ((Boolean) -> Unit)?
        get() = keyBoardBlockListener
        set(value) {
            keyBoardBlockListener = value
        }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(globalListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalLayoutListener(globalListener)
    }

    /**
     * Gate that makes updateKeyboardState ignore layout passes caused by the space changing
     * height.
     */
    private var isAnimating = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after inflation so the space comes after the children inflated from XML.
        addView(spaceView, spaceParams)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    private var adjustEnabled = true

    fun readAttributes(context: Context, paramAttributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(paramAttributeSet, R.styleable.KeyBoardLayout)
        adjustEnabled = typedArray.getBoolean(R.styleable.KeyBoardLayout_adjustEnabled, true)
        bottomOffset = typedArray.getDimensionPixelOffset(R.styleable.KeyBoardLayout_bottomOffset, bottomOffset)
        typedArray.recycle()
    }

    private var heightAnimator: ValueAnimator? = null

    private var keyboardVisible = false

    private fun animateSpaceHeight(from: Int, to: Int) {
        if (from == to) return
        // With adjustEnabled off, growth jumps straight to the target height, while shrinking is
        // still animated.
        if (!adjustEnabled && to > from) {
            spaceParams.height = to
            spaceView.layoutParams = spaceParams
            return
        }
        isAnimating = true
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                spaceParams.height = value
                spaceView.layoutParams = spaceParams

            }
            run {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                        isAnimating = true
                    }

                })
            }
            run {
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationCancel(animation: Animator) = Unit

                    // Clears the gate 100 ms after the end and checks again, which can start
                    // another adjustment if the input is still covered.
                    override fun onAnimationEnd(animation: Animator) {
                        postDelayed({
                            isAnimating = false
                            updateKeyboardState()
                        }, 100)
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
            }
            run {
                addListener(object : Animator.AnimatorListener{
                    // A cancelled run releases the gate the same way, so rechecks are not left
                    // blocked.
                    override fun onAnimationCancel(animation: Animator) {
                        postDelayed({
                            isAnimating = false
                            updateKeyboardState()
                        }, 100)
                    }

                    override fun onAnimationEnd(animation: Animator) = Unit

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }

                })
            }
            // One millisecond per pixel, capped at 300: 220 px gives 220 ms, 500 px gives 300 ms.
            duration = abs(from - to).toLong().coerceAtMost(300L)
            heightAnimator = this
            start()
        }
    }

    private fun handleKeyBoard(
        inputLayout: View,
        drawRect: Rect
    ) {
        // Only EditText inputs are adjusted, and the type check installs the focus wrapper once,
        // so repeated layouts do not stack wrappers.
        if (inputLayout !is EditText) return
        val originalListener = inputLayout.onFocusChangeListener
        if (originalListener !is FocusChangeWrapper) inputLayout.onFocusChangeListener = FocusChangeWrapper(originalListener)


        val location = IntArray(2)
        inputLayout.getLocationOnScreen(location)
        // Pixels by which the input's bottom extends past the visible frame, negative when it is
        // fully visible.
        val inputLayoutHeight = inputLayout.measuredHeight + location[1] - drawRect.bottom
        // E.g. input top 1500 and height 100 against frame bottom 1400 give overlap 200, plus 20
        // offset and 0 space, so the target is 220. If the input then rises 220, the recheck gives
        // -20+20+220 = 220 and animateSpaceHeight returns at once.
        val inputLayoutFinalTop = inputLayoutHeight + bottomOffset + spaceParams.height
        if (inputLayoutFinalTop > 0) {
            animateSpaceHeight(spaceParams.height, inputLayoutFinalTop)
        }

    }

    private fun updateKeyboardState(hasInputElement: Boolean = false) {
        // The animation's end and cancel listeners call this again once the gate clears.
        if (isAnimating) return

        val drawRect = Rect()
        rootView.getWindowVisibleDisplayFrame(drawRect)
        val visibleHeight = drawRect.bottom - drawRect.top

        // E.g. a 2400 px screen with 1500 px visible differs by 900, above 300, so the keyboard
        // counts as shown.
        val shouldVisible = (screenHeightValue - visibleHeight) > SOFT_KEYBOARD_HEIGHT_THRESHOLD
        if (keyboardVisible != shouldVisible) {
            keyboardVisible = shouldVisible
            keyBoardBlockListener?.invoke(shouldVisible)
        }

        // Focus is searched only inside this layout, and with no focused descendant or no
        // keyboard, any added space animates back to zero.
        val focusedView = findFocus()
        if (focusedView != null && shouldVisible) {
            handleKeyBoard(focusedView, drawRect)
            return
        }
        if (spaceParams.height > 0) {
            animateSpaceHeight(spaceParams.height, 0)
        }
    }

    /**
     * Wraps an input's focus listener; when the input loses focus the original
     * listener is restored and the keyboard state is checked again.
     */
    inner class FocusChangeWrapper(private val wrappedListener: View.OnFocusChangeListener?) :
        View.OnFocusChangeListener {
        /**
         * Runs the original listener first. On focus loss the wrapper removes itself and posts a
         * recheck so the space can shrink.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            wrappedListener?.onFocusChange(view, hasFocus)
            if (!hasFocus) {
                view.onFocusChangeListener = wrappedListener
                view.post { updateKeyboardState(true) }
            }
        }
    }

    companion object {
        // Height difference in pixels above which the soft keyboard counts as shown
        private const val SOFT_KEYBOARD_HEIGHT_THRESHOLD = 300
    }
}
