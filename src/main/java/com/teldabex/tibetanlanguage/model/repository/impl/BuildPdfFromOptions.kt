/*
 * Builds one PDF from the PdfOptions list and returns its paths through the two Ref holders
 * instead of a return value.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlin.jvm.internal.Ref

fun buildPdfFromOptions(
    pdfOptions: List<PdfOptions>?,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String?>,
    cover: Ref.ObjectRef<String?>
) {
    // A null or empty list throws before anything is written, so pdfOptions[0] below always has an
    // element.
    if (pdfOptions.isNullOrEmpty()) {
        throw OcrException(20025)
    }
    //创建pdf一面
    val coverAbsolutePath = LocalPicToPDF.createCover(pdfOptions[0].path, pdfOptions[0].pwd)
    //需要封面
    coverAbsolutePath?.run {
        cover.element = coverAbsolutePath
    }
    val pdfOutPutPath = "${FileUtils.pdfOutput.absolutePath}/${uniqueName}.pdf"
    LocalPicToPDF.convert(pdfOptions, pdfOutPutPath)
    // downloadFile is set only after the output exists; if it is missing, the same error is thrown
    // and downloadFile keeps its earlier value.
    if (!FileUtils.isFileExist(pdfOutPutPath)) {
        throw OcrException(20025)
    }
    downloadFile.element = pdfOutPutPath
}
