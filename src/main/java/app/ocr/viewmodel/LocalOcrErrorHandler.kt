/*
 * Coroutine exception handler that reports an uncaught failure to the given OcrViewModel. It
 * prints the throwable, wraps it in AppException to post that message as an error, then moves
 * secondary progress to its end.
 */
package app.ocr.viewmodel

import com.garsalix.frame.exception.AppException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class LocalOcrErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: OcrViewModel): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        val exception1 = AppException(exception)
        viewModel.postErrorMessage(exception1.message)
        // Posting 100 lets secondary-progress observers see the task end even though it failed.
        viewModel._secondaryProgress.postValue(100)
    }
}
