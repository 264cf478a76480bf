/*
 * Reacts to each global layout pass of the fragment's window by measuring how far the visible
 * display frame's bottom sits above the root view's height, and treats that gap as the keyboard
 * height. Only when the height changes does it reset the divider's height from a dimension
 * resource, redraw it, and post a ScrollByRunnable to the scroll view 100 ms later with the same
 * pixel value.
 */
package app.ui.callback3

import android.graphics.Rect
import android.view.ViewTreeObserver
import app.ui.binding.SearchPageBinding
import com.teldabex.tibetanlanguage.ui.fragment.TransResultEditFragment
import com.hd.trans.R

/**
 * 输入法键盘弹出或收起时，调整 divider 的高度
 */
class KeyboardHeightListener(
    private val fragment: TransResultEditFragment,
    private val holder: SearchPageBinding,
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var lastKeyboardHeight: Int = 0
    override fun onGlobalLayout() {
        val r = Rect()

        val activityRoot = fragment.betterActivity.window.decorView
        activityRoot.getWindowVisibleDisplayFrame(r)

        // For example, a root height of 2400 and r.bottom of 1500 give a keyboard height of 900.
        val screenHeight = activityRoot.rootView.height
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        val keyboardHeight = screenHeight - r.bottom

        // The stored value starts at 0, so a first pass with no keyboard returns here and does
        // nothing.
        if (lastKeyboardHeight == keyboardHeight) {
            return
        }
        lastKeyboardHeight = keyboardHeight

        val dimenRes = fragment.resources.getDimensionPixelOffset(R.dimen.dp_400dp)

        val layoutParams = holder.divider.layoutParams
        // 高度小于 200 像素时视为键盘已收起
        if (keyboardHeight < 200) {
            layoutParams.height = fragment.resources.getDimensionPixelOffset(R.dimen.dp_400dp)
        } else {
            layoutParams.height = dimenRes
        }

        holder.divider.layoutParams = layoutParams
        holder.divider.invalidate()
        holder.scrollView.postDelayed(
            ScrollByRunnable(fragment, holder, dimenRes),
            100
        )

    }
}
