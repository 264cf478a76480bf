/*
 * Function object that forwards each AppException's message to the view model through
 * postErrorMessage.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.garsalix.frame.exception.AppException

class AppErrorCallback(private val viewModel: QuickTransformFileFragment.QuickTransformViewModel) :
    (AppException) -> Unit {
    override fun invoke(error: AppException) {
        viewModel.postErrorMessage(error.message)
    }
}
