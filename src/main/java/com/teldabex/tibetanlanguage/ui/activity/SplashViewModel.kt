/*
 * Recomputes the first letter of every stored OCR record from its name once, then writes the
 * records back in one update. The preference flag gates the work and is set before the coroutine
 * starts, so a failed run is not repeated on later calls.
 */
package com.teldabex.tibetanlanguage.ui.activity

import app.ocr.util.executeIo
import app.settings.AppPreferences
import app.settings.OcrRecordDao
import app.ocr.viewmodel.AppContextHolder.getFirstSpell
import com.garsalix.frame.base.BaseViewModel
import com.garsalix.frame.base.ToastType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

class SplashViewModel(
    val ocrRecordDao: OcrRecordDao
) : BaseViewModel() {
    fun handlerDbUpdate() {
        if (AppPreferences.dbUpdated) {
            return
        }
        // Set before launching so that a second call arriving while the update is still running
        // returns early instead of starting another pass.
        AppPreferences.dbUpdated = true
        launchCoroutine(context = SplashViewModelExceptionHandler() + Dispatchers.IO) {
            executeRequest(toastType = ToastType.NONE, block = {
                val allRecords = ocrRecordDao.getAllRecords()

                // 更新首字母
                executeIo {
                    allRecords.forEach {
                        // Mutates the loaded objects in place, and the same instances are then
                        // passed to updateRecords.
                        it.firstLetter = getFirstSpell(it.recordName)
                    }
                }

                ocrRecordDao.updateRecords(*allRecords.toTypedArray())
            },)
        }
    }

    /**
     * [CoroutineExceptionHandler] for [SplashViewModel]
     */
    class SplashViewModelExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the record update are ignored
        }
    }
}
