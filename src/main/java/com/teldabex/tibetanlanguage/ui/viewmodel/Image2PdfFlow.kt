/*
 * Converts OCR results to a PDF, stores its path in the record's pdfConfig, updates the record,
 * and returns updateRecord's result.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF

/**
 * 生成PDF，把路径写入记录的 pdfConfig，再提交记录
 * 未传入 ocrResultList 时使用记录自身的识别结果
 */
suspend inline fun image2PdfFlow(
    record: RCOcrRecordBean,
    ocrResultList: List<RCOcrResultBean>?,
    viewModel: RecordViewModel
) = record.pdfConfig
    .apply {
        // A null ocrResultList falls back to record.ocrResult.
        pdfPath = LocalPicToPDF.convert(
            ocrResultList ?: record.ocrResult,
            this,
            record.recordName
        )
    }
    .let {
        // Runs after pdfPath is set, so the update carries the new path.
        viewModel.getLocalRepository().updateRecord(record)
    }
