/*
 * Builds an A4 OCR record from the given results inside a coroutine, and hands the created record
 * back through a callback.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.network.api.OcrRepository
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean

open class A4ViewModel(private val mLocalRepository: OcrRepository) :
    RecordViewModel(mLocalRepository) {

    fun saveA4Image(
        ocrResultBeans: List<RCOcrResultBean>, ocrRecordBean: RCOcrRecordBean?, callback: (
            RCOcrRecordBean
        ) -> Unit
    ) {
        launchCoroutine {
            executeRequest(
                true,
                block = {
                    val rcOcrRecordBean = createA4(
                        ocrResultBeans, ocrRecordBean
                    )
                    rcOcrRecordBean?.let {
                        // The callback runs only when createA4 returns a non-null record. On null,
                        // nothing is reported.
                        callback.invoke(it)
                    }
                }
            )
        }
    }
}
