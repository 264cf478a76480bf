/*
 * Copies each animated Int into the owner's mutableProgress and posts false to mutableStatus once
 * that value equals exactly 100.
 */
package app.ui.callback3

import android.animation.ValueAnimator
import com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultDecryptionViewModel

class ProgressAnimatorListener(private val owner: PdfTransformResultDecryptionViewModel) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        owner.mutableProgress.value = animation.animatedValue as Int
        // 进度到100时结束
        if (owner.mutableProgress.value == 100) {
            owner.mutableStatus.postValue(false)
        }
    }
}
