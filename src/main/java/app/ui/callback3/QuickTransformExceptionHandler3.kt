/*
 * Sends every coroutine failure it handles to the view model as an error message, then posts 100
 * to progress on both paths.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment
import com.garsalix.frame.exception.AppException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformExceptionHandler3(key : CoroutineExceptionHandler.Key, val viewModel :  QuickTransformFragment.QuickTransformViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // OcrException messages are posted as they are; any other throwable is wrapped in
        // AppException first and that wrapper's message is posted.
        if (exception is OcrException) {
            viewModel.postErrorMessage(exception.message)
        } else {
            viewModel.postErrorMessage(AppException(exception).message)
        }
        viewModel.progress.postValue(100)
    }
}
