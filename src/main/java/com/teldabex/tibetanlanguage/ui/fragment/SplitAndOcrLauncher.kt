/*
 * Builds a SplitAndOcrWorker from the stored arguments and runs it inside the model's
 * executeRequest wrapper. The given scope is where the worker starts its per-page OCR coroutines,
 * so cancelling that scope also cancels pages still pending.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope

/** Wraps worker setup and request lifecycle for split-and-OCR operations. */
class SplitAndOcrLauncher(
    private val model: PdfOcrViewModel,
    private val photoList: ArrayList<String>,
    private val ocrType: RCOcrType,
    private val path: String,
    private val pwd: String,
    private val destDir: String
) {
    suspend fun run(scope: CoroutineScope) {
        model.executeRequest {
            SplitAndOcrWorker(
                photoList = photoList,
                ocrType = ocrType,
                model = model,
                path = path,
                pwd = pwd,
                destDir = destDir,
                scope = scope
            ).run()
        }
    }
}
