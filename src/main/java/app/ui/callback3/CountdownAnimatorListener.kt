/*
 * Animator listener that, on each animation repeat, bumps a counter shared with its creator and
 * shows the remaining count in the fragment's tvCountdown; start, end and cancel do nothing.
 */
package app.ui.callback3

import android.animation.Animator
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment
import kotlin.jvm.internal.Ref

class CountdownAnimatorListener(
    val counter: Ref.IntRef,
    val fragment: MainFunctionFragment,
    val totalCount: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {
        // 更新计数和显示的数字
        counter.element++
        val binding = fragment.binding
        val tvCountdown = binding.tvCountdown
        // Remaining equals totalCount minus repeats so far; with totalCount 3, the first repeat
        // shows 2.
        tvCountdown.text = (totalCount - counter.element).toString()
    }
}
