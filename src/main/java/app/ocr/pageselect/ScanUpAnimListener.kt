/*
 * Ends the scan arrow cycle: when the upward slide started by ScanAnimListener finishes, the up
 * arrow is hidden. The other callbacks do nothing.
 */
package app.ocr.pageselect

import android.animation.Animator
import app.ocr.util.setArrowVisible
import com.teldabex.tibetanlanguage.ui.view.ScanAnimView

class ScanUpAnimListener(private val scanView: ScanAnimView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        scanView.binding.ivUp.setArrowVisible(false)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
