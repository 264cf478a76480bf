/*
 * Wraps the view model so that any AppException passed to it posts its message as the screen's
 * error message.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.garsalix.frame.exception.AppException

internal class QuickTransformErrorSetter(
    private val model: QuickTransformFragment.QuickTransformViewModel
) : (AppException) -> Unit {
    override fun invoke(value: AppException) {
        model.postErrorMessage(value.message)
    }
}
