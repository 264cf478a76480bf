/*
 * Runs after the third layer has faded in. It slides the fifth and fourth images upward by the
 * converted image_total_width, and it fades in the rotating image while turning it a full circle.
 * It passes control to SlideOutAnimListener when the fourth image's slide ends. The slides are
 * view animations with fillAfter, so each image stays drawn at its end offset.
 */
package app.cashier.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.TranslateAnimation
import app.toast.DimenConverter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment

class FadeRotateListener(val cashierFragment: Cashier2Fragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // Moves only on the y axis, from 0 to minus the converted width, over 500 ms.
        val translateAnimation = TranslateAnimation(
            0f, 0f,
            0f, -1 * DimenConverter.toDp(cashierFragment.resources.getDimension(R.dimen.image_total_width))
        )
        translateAnimation.duration = 500
        translateAnimation.fillAfter = true
        // 第五层图片位移动画
        cashierFragment.binding.fifthImage.startAnimation(translateAnimation)

        // 旋转图片渐显动画
        cashierFragment.binding.rotatingImage.alpha = 0f
        cashierFragment.binding.rotatingImage.animate().setDuration(500).alpha(1f).start()
        // 旋转动画
        ObjectAnimator.ofFloat(cashierFragment.binding.rotatingImage, "rotation", 0f, 360f)
            .setDuration(1500).start()

        // 第四层图片位移动画
        val translateAnimation2 = TranslateAnimation(
            0f, 0f,
            0f, -1 * DimenConverter.toDp(cashierFragment.resources.getDimension(R.dimen.image_total_width))
        )
        translateAnimation2.duration = 500
        translateAnimation2.fillAfter = true
        // Only the fourth image's slide carries a listener, so the chain continues from this one;
        // both slides run 500 ms and end together.
        translateAnimation2.setAnimationListener(SlideOutAnimListener(cashierFragment))
        cashierFragment.binding.fourthImage.startAnimation(translateAnimation2)
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
