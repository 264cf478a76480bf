/*
 * Chains the scan arrow animations. When the watched animation ends, the down arrow is hidden and
 * the up arrow is shown and slid upward over one second. A ScanUpAnimListener then hides it when
 * the slide ends.
 */
package app.ocr.pageselect

import android.animation.Animator
import android.animation.ObjectAnimator
import app.ocr.util.setArrowVisible
import com.teldabex.tibetanlanguage.ui.view.ScanAnimView

class ScanAnimListener(private val scanView: ScanAnimView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        scanView.binding.ivDown.setArrowVisible(false)
        scanView.binding.ivUp.setArrowVisible(true)
        // Distance the up arrow travels to reach the top of the scan area
        val upHeight = scanView.scanHeight.toFloat() - scanView.binding.ivUp.measuredHeight

        // translationY runs from 0 to -upHeight; for example, scanHeight 600 and an arrow 40 high
        // give -560.
        val animator =
            ObjectAnimator.ofFloat(
                scanView.binding.ivUp, "translationY",
                0f, -upHeight
            )
        animator.addListener(ScanUpAnimListener(scanView))
        animator.duration = 1000
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
