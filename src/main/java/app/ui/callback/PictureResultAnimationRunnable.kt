/*
 * When run, makes the same ScaleAnimator call on both scale views of the result page, with
 * arguments 1, 1, 2 and 800.
 */
package app.ui.callback

import app.util.ScaleAnimator
import com.hd.trans.ui.activity.PictureTransResultActivity

class PictureResultAnimationRunnable(private val activity: PictureTransResultActivity) : Runnable {
    override fun run() {
        ScaleAnimator.start(
            activity.getBinding().firstScaleView, 1f, 1f, 2f, 800
        )
        ScaleAnimator.start(
            activity.getBinding().secondScaleView, 1f, 1f, 2f, 800
        )
    }
}
