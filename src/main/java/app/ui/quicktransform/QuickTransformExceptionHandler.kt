/*
 * Handles failures the same way as QuickTransformErrorHandler: it posts the message, raw for
 * OcrException and through AppException otherwise, then reports completion. The constructor key
 * goes to AbstractCoroutineContextElement, so a context finds this handler under
 * CoroutineExceptionHandler.Key.
 */
package app.ui.quicktransform

import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread
import com.garsalix.frame.exception.AppException
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 快速转换协程异常处理：上报错误信息并将进度置为完成
 */
class QuickTransformExceptionHandler(key: CoroutineExceptionHandler.Key, val viewModel: QuickTransformBackgroundThread.QuickTransformViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {

        if(exception is OcrException) {
            viewModel.postErrorMessage(exception.message)
        }
        else{
            viewModel.postErrorMessage(AppException(exception).message)
        }
        // Progress is reported as 100 even though the run failed, both in the view model and on
        // the bus.
        viewModel.progressLiveData.postValue(100)
        LiveEventBus.get<Int>("TRANSLATE_PROGRESS").post(100)
    }
}
