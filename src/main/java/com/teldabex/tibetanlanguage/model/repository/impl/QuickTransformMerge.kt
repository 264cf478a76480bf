/*
 * Merges several PDFs into uniqueName.pdf in the PDF output folder and passes the results back
 * through the two Ref holders. A cover is made from the first input before merging. downloadFile
 * is set only if the merged file exists; otherwise OcrException(20025) is thrown.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlin.jvm.internal.Ref

/**
 * @description: 多个pdf合并成一个pdf
 */
suspend fun quickTransformMerge(
    pdfOptions: List<PdfOptions>?,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String>,
    cover: Ref.ObjectRef<String?>
) {
    if (pdfOptions.isNullOrEmpty()) throw OcrException(20025)
    val localPicToPDF = LocalPicToPDF.Companion

    // If createCover returns null, cover keeps whatever value the caller put in it.
    val first = localPicToPDF.createCover(pdfOptions[0].path, pdfOptions[0].pwd)
    first?.let {
        cover.element = it
    }

    val outputPath = FileUtils.pdfOutput.absolutePath + "/" + uniqueName + ".pdf"
    localPicToPDF.mergePdf(pdfOptions, outputPath)

    if (FileUtils.isFileExist(outputPath).not()) throw OcrException(20025) else downloadFile.element =
        outputPath
}
