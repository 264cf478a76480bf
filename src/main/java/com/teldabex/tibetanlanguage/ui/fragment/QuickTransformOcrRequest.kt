/*
 * Bundles the inputs for one OCR save request and runs it through the view model. An OcrSaveTask
 * is built from those inputs and the caller's coroutine scope, then handed to executeRequest. The
 * outcome of that call is passed to map with an OcrResultMapper.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import kotlinx.coroutines.CoroutineScope

class QuickTransformOcrRequest(
    private val viewModel: QuickTransformFileFragment.QuickTransformViewModel,
    private val tempList: ArrayList<RCOcrResultBean>,
    private val ocrType: RCOcrType,
    private val uniqueName: String,
    private val result: RCOcrRecordBean,
    private val needDownload: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ocrTaskBlock = OcrSaveTask(
            viewModel,
            tempList,
            ocrType,
            uniqueName,
            result,
            scope,
            needDownload
        )
        // The mapper gets the same record bean that the task receives.
        val mapper = OcrResultMapper(viewModel, result)
        // The second parameter keeps its default value
        viewModel.executeRequest(false, block = ocrTaskBlock).map(mapper)
    }
}
