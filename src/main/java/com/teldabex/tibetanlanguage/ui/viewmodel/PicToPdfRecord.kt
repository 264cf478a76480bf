/*
 * Turns a record's images into a PDF when at least one result image file still exists, and
 * otherwise signals the empty case on the main thread.
 */
package com.teldabex.tibetanlanguage.ui.viewmodel

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.picToPdfRecord(
    record: RCOcrRecordBean,
    model: RecordViewModel,
    block: (String?) -> Unit
) {
    //将图片转换成PDF
    val pdfBoxList = mutableListOf<RCOcrResultBean>()

    // Keeps only the boxes whose displayImage file exists; pdfBoxList decides which branch runs.
    for (box in record.ocrResult) {

        val find =
            FileUtils.isFileExist(File(box.displayImage))
        if (find) {
            pdfBoxList.add(box)
        }

    }

    if (pdfBoxList.isEmpty()) {
        // No image file exists any more: report on the main thread
        withContext(Dispatchers.Main) {
            model.emptyPicToPdfBlock()
        }
    } else {
        // Passes the whole record, not the filtered boxes, and wraps block through
        // picToPdfResultBlock.
        model.picToPdf(record, onResult = model.picToPdfResultBlock(block))
    }
}
