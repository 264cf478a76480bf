/*
 * Starts the fragment's labelAnimator when the animator it is attached to ends, which in
 * SlideOutAnimListener is the third layer's vertical scale-down.
 */
package app.cashier.animation

import android.animation.Animator
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment

class ChainStartListener(val cashierFragment: Cashier2Fragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        cashierFragment.labelAnimator.start()
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
