/*
 * Runs one OCR job through the view model's executeRequest with no progress display. It then
 * passes the outcome to a QuickTransformOcrResult built from the same model and record.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope

internal suspend fun runQuickTransformOcr(
    scope: CoroutineScope,
    model: QuickTransformFragment.QuickTransformViewModel,
    tempList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType,
    uniqueName: String,
    result: RCOcrRecordBean,
    needDownload: Boolean
) {
    // The block gets the caller's scope, its temporary result list and the download flag. The
    // mapped value is not returned, so callers get only Unit.
    model.executeRequest(
        showProgress = false,
        block = QuickTransformOcrBlock(
            model = model,
            tempList = tempList,
            ocrType = ocrType,
            uniqueName = uniqueName,
            result = result,
            scope = scope,
            needDownload = needDownload
        )
    ).map(QuickTransformOcrResult(model, result))
}
