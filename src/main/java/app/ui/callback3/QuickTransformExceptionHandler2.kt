/*
 * A coroutine exception handler for quick file transformation: it posts an error message to the
 * view model, then sets the view model's progress to 100.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment
import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformExceptionHandler2(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuickTransformFileFragment.QuickTransformViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // OCR exceptions supply their own message; any other throwable is wrapped in AppException,
        // and that wrapper's message is posted instead.
        if (e is OcrException) {
            viewModel.postErrorMessage(e.message)
        } else {
            viewModel.postErrorMessage(AppException(e).message)
        }
        // Runs for both branches, after the error message has been posted.
        viewModel.progress.postValue(100)
    }
}
