/*
 * A coroutine exception handler for image conversion: any uncaught exception in a coroutine that
 * uses it becomes a localized failure message posted to the view model.
 */
package app.ui.callback3

import com.teldabex.tibetanlanguage.ui.fragment.ImageConvertViewModel
import app.ocr.viewmodel.AppContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.teldabex.tibetanlanguage.R

class ImageConvertExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ImageConvertViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception itself is not read, so every failure maps to the same string resource,
        // looked up through the application context.
        viewModel.postErrorMessage(AppContextHolder.appContext.getString(R.string.image_convert_failed))
    }
}
