/*
 * Reports a failed quick transform to its view model. OCR errors post their own message, any other
 * throwable is wrapped in AppException for its message, and progress is then posted as 100 in both
 * cases.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment
import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class QuickTransformExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: QuickTransformFragment.QuickTransformViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is OcrException) {
            viewModel.postErrorMessage(exception.message)
        } else {
            viewModel.postErrorMessage(AppException(exception).message)
        }
        viewModel.progress.postValue(100)
    }
}
