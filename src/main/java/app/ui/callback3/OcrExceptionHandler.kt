/*
 * Coroutine exception handler that turns any uncaught failure into an error message on the
 * quick-transform view model, then sets progress to 100.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment
import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class OcrExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QuickTransformFileFragment.QuickTransformViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An OcrException's message is posted as is; any other throwable is first wrapped in
        // AppException, and that wrapper's message is posted.
        when (exception) {
            is OcrException -> {
                viewModel.postErrorMessage(exception.message)
            }

            else -> {
                viewModel.postErrorMessage(AppException(exception).message)
            }
        }

        // Runs in both branches, so progress still ends at 100 after a failure; postValue allows
        // the call from a background thread.
        viewModel.progress.postValue(100)
    }
}
