/*
 * Renders the PDF into page images and wraps each image path in a result bean. The beans go
 * through PageOcrItem in concurrent batches, and the model's progress advances after each awaited
 * page. It then saves one local record holding all beans and publishes progress 100 and the
 * record.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ocr.util.executeIo
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Runs PDF page rendering once, then runs the OCR requests in concurrent batches. */
class SplitAndOcrWorker(
    private val photoList: ArrayList<String>,
    private val ocrType: RCOcrType,
    private val model: PdfOcrViewModel,
    private val path: String,
    private val pwd: String,
    private val destDir: String,
    private val scope: CoroutineScope
) {
    companion object {
        private const val BATCH_SIZE = 5
    }

    suspend fun run() {
        // Rendering must finish before photoList is read, because the split listener fills that
        // list.
        executeIo {
            PdfRenderTask(path, pwd, destDir, photoList, model).run()
        }

        var completed = 0
        val total = photoList.size
        val beans = ArrayList<RCOcrResultBean>()
        // pageNo is the list index, so pages are numbered from 0 in render order.
        photoList.withIndex().forEach { (index, localPath) ->
            beans.add(
                RCOcrResultBean(
                    ocrType = ocrType,
                    localImagePath = localPath,
                    remoteImagePath = "",
                    pageNo = index
                )
            )
        }

        var launched = 0
        // All pages in a batch run at once, and the next batch starts only after each is awaited.
        // For example, 12 pages run as 5, 5 and 2.
        beans.chunked(BATCH_SIZE).forEach { batch ->
            val jobs = batch.map { bean ->
                val job = scope.async {
                    PageOcrItem(model, bean).run()
                }
                launched++
                job
            }
            // Awaiting in launch order makes completed count up in page order, even when later
            // pages finish first.
            jobs.forEach { job ->
                job.await()
                completed++
                model.updateProgress(completed, total, false)
            }
        }

        val record = RCOcrRecordBean(
            recordName = LocalHelper.buildTimestampName(ocrType.des),
            ocrType = ocrType,
            fromLocal = true
        )
        model.localRepository2.saveRecordWithResults(record, true, true, *beans.toTypedArray())

        // Unlike postValue, setting value takes effect at once, which LiveData allows only on the
        // main thread.
        model.progress2.value = 100
        model.recordResult2.value = record
    }
}
