/*
 * Hides the search fragment's imageSearch view when the animation it listens to ends; the other
 * three callbacks are left empty.
 */
package app.ui.callback3

import android.animation.Animator
import android.view.View
import app.ui.binding.ClickListBinding
import com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment

class SearchFragmentAnimListener(private val fragment: RCSearchFragment) :
    Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
    }

    /**
     * The cast throws ClassCastException if the fragment's binding is not a ClickListBinding.
     */
    override fun onAnimationEnd(p0: Animator) {
        (fragment.binding as ClickListBinding).imageSearch.visibility =
            View.GONE
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }

}
