/*
 * Processes one item of a batch OCR run: it stores the item without recognition, reuses an earlier
 * result, or calls the OCR repository, and always posts the chosen bean to the view model's result
 * LiveData before returning it.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.ex.OcrException

class BatchOcrItem(private val isVip: Boolean, private val result: RCOcrResultBean, private val tempList: ArrayList<RCOcrResultBean>, private val viewModel: OcrViewModel, private val needDownload : Boolean) {
    suspend operator fun invoke(): RCOcrResultBean {
        // Because `and` does not short-circuit, tempList[0] is read even for VIP users, so an
        // empty tempList throws here.
        return if (!isVip and (result != tempList[0])) {
            //非会员只识别第一项，其余只保存结果
            val recordBean: RCOcrRecordBean = viewModel.localRepository2.applyResult(result, false)
            viewModel._ocrResult.postValue(result)
            result
        } else {
            if (result.isHaveOcr) {
                //避免重复ocr
                viewModel._ocrResult.postValue(result)
                result
            } else {
                try {
                    val bean = viewModel.mOcrRepository.ocrResultCameraScan(result, needDownload)
                    viewModel._ocrResult.postValue(bean)
                    bean
                } catch (ocrEx: OcrException) {
                    ocrEx.printStackTrace()
                    viewModel._ocrResult.postValue(result)
                    result
                }
            }
        }
    }

}
