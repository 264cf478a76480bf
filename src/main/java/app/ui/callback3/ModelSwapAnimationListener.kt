/*
 * When its animation ends, swaps the source and target languages held in the owning fragment's
 * view model, then cancels the animation.
 */
package app.ui.callback3

import android.view.animation.Animation

class ModelSwapAnimationListener(private val owner: SimulTransFragment) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        var viewModel = owner.viewModel
        // The source value is captured first because the next line overwrites it; the !! throws if
        // the view model or the source language is null.
        val temp = viewModel?.sourceLanguage?.value!!
        viewModel?.sourceLanguage?.value = viewModel?.targetLanguage?.value
        viewModel?.targetLanguage?.value = temp
        animation.cancel()
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
