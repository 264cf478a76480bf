/*
 * Continues the chain after the fourth image has slid up. It slides that image back down to its
 * start, then moves the third layer left by the converted image_total_width and down by
 * image_height while scaling it to a tenth on both axes. ChainStartListener on the vertical scale
 * animator then starts the label animation.
 */
package app.cashier.animation

import android.view.View
import android.animation.ObjectAnimator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import app.toast.DimenConverter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment

class SlideOutAnimListener(val cashierFragment: Cashier2Fragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {
        // Runs from minus the converted width back to 0 on y, undoing the upward slide
        // FadeRotateListener gave the fourth image.
        val translateAnimation = TranslateAnimation(
            0f, 0f,
            -1 * DimenConverter.toDp(cashierFragment.resources.getDimension(R.dimen.image_total_width)), 0f
        )
        translateAnimation.duration = 500
        translateAnimation.fillAfter = true
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                val translateAnimation = TranslateAnimation(
                    0f, -1 * DimenConverter.toDp(cashierFragment.resources.getDimension(R.dimen.image_total_width)),
                    0f, DimenConverter.toDp(cashierFragment.resources.getDimension(R.dimen.image_height))
                )
                translateAnimation.duration = 500
                translateAnimation.fillAfter = true
                // The view animation shifts where thirdLayout is drawn, while the ObjectAnimators
                // below change its scale properties; all three last 500 ms and run together.
                cashierFragment.binding.thirdLayout.startAnimation(translateAnimation)

                // 第三层纵向、横向同时缩小
                ObjectAnimator.ofFloat(cashierFragment.binding.thirdLayout, View.SCALE_Y, 1.0f, 0.1f)
                    .setDuration(500).apply {
                        // Only the Y-scale animator carries the listener, so the label animation
                        // starts once it ends.
                        addListener(ChainStartListener(cashierFragment))
                    }.start()
                ObjectAnimator.ofFloat(cashierFragment.binding.thirdLayout, View.SCALE_X, 1.0f, 0.1f)
                    .setDuration(500).start()

            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // 下滑
        cashierFragment.binding.fourthImage.startAnimation(translateAnimation)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
