/*
 * Refreshes the CustomToggleButton's text colors only when its animation ends, not while it runs;
 * the other callbacks do nothing.
 */
package app.ocr.pageselect

import android.animation.Animator
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton

class ToggleAnimListener(private val toggleButton: CustomToggleButton) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        toggleButton.updateTextColors()
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
