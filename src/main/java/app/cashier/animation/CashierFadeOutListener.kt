/*
 * Runs a middle step of the cashier animation chain. When the animator it listens to ends, it
 * shrinks and fades out the second layer, fades in the third, and hands off to FadeRotateListener
 * when that fade finishes.
 */
package app.cashier.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment

class CashierFadeOutListener(val cashierFragment: Cashier2Fragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // 图标ScaleX (0.9 -> 0) + 渐变消失
        val scaleXAnim = ObjectAnimator.ofFloat(cashierFragment.binding.secondImage, "scaleX", 0.9f, 0f)
            .setDuration(500)
        scaleXAnim.start()
        cashierFragment.binding.secondLayout.animate().setDuration(500).alpha(0f).start()

        // 第三层渐显动画
        cashierFragment.binding.thirdLayout.alpha = 0f
        cashierFragment.binding.thirdLayout.animate().setDuration(600).alpha(1f)
            .setListener(FadeRotateListener(cashierFragment)).start()
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
