/*
 * Stores OCR results through the repository in groups of five async jobs, awaiting each in list
 * order so secondaryProgress climbs as results finish. It then builds one record from the first
 * result, saves it with all pages, and writes the PDF. The PDF path is stored back on the record,
 * progress is set to 100, and the record goes to the callback.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import app.ocr.viewmodel.OcrViewModel
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 将识别结果每 5 条一批并发入库，再保存记录并生成 PDF 的主流程。
 */
private class BatchSaveImage2PdfBlock(
    private val viewModel: OcrViewModel,
    private val ocrResultList: List<RCOcrResultBean>,
    private val block: (RCOcrRecordBean) -> Unit,
    private val scope: CoroutineScope,
) {
    /** 进度从 10 起步，随每条入库推进，完成前最多到 99。 */
    private fun progress(done: Int, total: Int): Int {
        val base = 10
        // With 20 results, done=3 gives 15, done=1 gives 5 and is raised to 10, and done=20 gives
        // 100 and is capped at 99.
        val progress = (done * 100f) / total
        return progress.toInt().coerceAtLeast(base).coerceAtMost(99)
    }

    suspend operator fun invoke() {
        viewModel.secondaryProgress.value = 10

        val total = ocrResultList.size
        var done = 0
        // Twelve results give batches of 5, 5 and 2, and a batch starts only after every job in
        // the previous one has been awaited.
        val batches = ocrResultList.chunked(5)
        for (batch in batches) {
            val responses = batch.map { bean ->
                scope.async {
                    viewModel.localRepository2.applyResult(page = bean, isCreateTxt = false)
                }
            }
            for (deferred in responses) {
                // If a job failed, await rethrows its exception, so no record or PDF is produced.
                deferred.await()
                done++
                viewModel.secondaryProgress.value = progress(done, total)
            }
        }

        // An empty list throws here, and the record's type and language come from the first result
        // alone.
        val first = ocrResultList[0]
        val type = first.component1()
        val lang = first.component2()
        val record = RCOcrRecordBean(
            recordName = LocalHelper.buildTimestampName(type.des), type = type, langType = lang
        )
        viewModel.localRepository2.saveRecordWithResults(
            record = record,
            toDelete = true,
            isParentBean = true,
            pages = *ocrResultList.toTypedArray()
        )

        val pdf = record.pdfConfig
        pdf.pdfPath =  LocalPicToPDF.convertToPdf(ocrResultList, pdf, record.recordName)
        record.pdfConfig = pdf
        viewModel.localRepository2.updateRecord(record)
        // Because progress() never returns more than 99, this is where 100 is first reached.
        viewModel.secondaryProgress.value = 100
        block.invoke(record)
    }
}
