/*
 * Catches uncaught failures in the coroutines it is installed on and reports them to the PDF OCR
 * view model: the error message comes from wrapping the throwable in AppException, and progress2
 * is set to -1.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.PdfOcrViewModel
import com.garsalix.frame.exception.AppException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 协程异常处理器
 */
class PdfOcrExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: PdfOcrViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.postErrorMessage(AppException(exception).message)
        viewModel.progress2.postValue(-1)

    }
}
