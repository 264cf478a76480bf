/*
 * Resizes the translation edit view when the soft keyboard opens or closes. On each global layout
 * it measures how much of the window the keyboard hides and picks a full or reduced height. It
 * then posts a delayed ScrollToBottomRunnable, passing the reduced height.
 */
package app.ui.callback2

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.teldabex.tibetanlanguage.ui.activity.EditTranslateResultActivity
import com.hd.trans.R
import app.ui.binding.EditResultHolder

class KeyboardLayoutListener(
    val activity: EditTranslateResultActivity,
    val holder: EditResultHolder,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This holds the last hidden-bottom height that was handled. It starts at 0, so the first
     * layout with the keyboard closed changes nothing.
     */
    var lastHeight = 0

    override fun onGlobalLayout() {
        val rect = Rect()
        val window = activity.activityRef.window
        window.decorView.getWindowVisibleDisplayFrame(rect)

        val screenHeight = window.decorView.rootView.height
        val visibleBottom = rect.bottom
        val heightDiff = screenHeight - visibleBottom

        // Setting layoutParams below triggers another layout pass, so this check stops that pass
        // from resizing again.
        if (lastHeight == heightDiff) return
        lastHeight = heightDiff

        val layoutParams = holder.editView.layoutParams
        val originalHeight =
            activity.resources.getDimensionPixelOffset(R.dimen.dp_400dp) -
                    (holder.scrollFrame.height - (activity.scaleFactor - holder.scrollFrame.scrollY)).toInt()

        // A gap under 200 px counts as the keyboard being closed. For example, a 2400 px root with
        // a visible bottom of 1600 gives 800, which takes the reduced branch.
        if (heightDiff < 200) {
            layoutParams.height = activity.resources.getDimensionPixelOffset(R.dimen.dp_400dp)
        } else {
            // For example, a 1200 px dimen, a 900 px scrollFrame, a scaleFactor of 300 and a
            // scrollY of 100 give 1200 - (900 - 200) = 500.
            layoutParams.height = originalHeight
        }

        holder.editView.layoutParams = layoutParams
        holder.editView.invalidate()

        // 键盘高度变化后延迟执行
        holder.scrollFrame.postDelayed(ScrollToBottomRunnable(activity, holder, originalHeight), 100)
    }
}
