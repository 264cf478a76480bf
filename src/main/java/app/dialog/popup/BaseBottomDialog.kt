/*
 * Base for dialogs docked at the bottom of the screen at full width. Once the view exists it calls
 * the subclass's initView, then slides the binding's root up into place. Subclasses supply
 * initView and the layout.
 */
package app.dialog.popup

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding

 abstract class BaseBottomDialog<T: ViewDataBinding>(layout: Int):BaseBindingFragment<T>(layout) {
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getScaleWidth(): Float =1f
   abstract fun initView()

    /** Whether the dialog may be dragged down; it is not dragged here either way. */
    open fun isDraggable(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The Y start of 1f relative to self begins the root one full height below its place, and
        // the 0 end lands it in place, so it slides up over 400 ms.
        val mShowAction = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )
        mShowAction.duration =200*2
        // Together with isFillEnabled, this keeps the root at the end position once the animation
        // finishes.
        mShowAction.fillAfter = true
        mShowAction.isFillEnabled = true
        dataBinding.root.startAnimation(mShowAction)
        mShowAction.setAnimationListener(NoOpAnimationListener())

    }



}
