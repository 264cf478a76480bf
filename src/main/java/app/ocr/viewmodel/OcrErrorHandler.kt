/*
 * Coroutine exception handler that batchOcr installs on its job. It prints the throwable, wraps it
 * in AppException to post its message through the view model, and then finishes the main progress
 * value.
 */
package app.ocr.viewmodel

import com.garsalix.frame.exception.AppException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class OcrErrorHandler(key: CoroutineExceptionHandler.Key, val viewModel: OcrViewModel): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("Caught $exception")
        val exception1 = AppException(exception)
        viewModel.postErrorMessage(exception1.message)
        // Posting 100 ends the progress shown for the failed batch, matching what cancelOcr posts.
        viewModel._progress.postValue(100)
    }
}
