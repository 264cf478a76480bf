/*
 * Extracts the given pages of a PDF into a new output-folder file named by a timestamp built from
 * the PdfSplit description. A cover from the source is stored first when one is produced.
 * downloadFile gets the path only if the file exists; otherwise OcrException(20024) is thrown.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun quickTransformSplit(
    path: String,
    pwd: String?,
    pageNumbers: List<Int>?,
    downloadFile: Ref.ObjectRef<String>,
    cover: Ref.ObjectRef<String?>
) {
    val localPicToPDF = LocalPicToPDF.Companion

    val first = localPicToPDF.createCover(path, pwd)
    first?.let {
        cover.element = it
    }

    val outputName = LocalHelper.buildTimestampName(RCOcrType.PdfSplit.des)
    val outputPath = FileUtils.pdfOutput.absolutePath.plus(File.separator + outputName + ".pdf")
    // pageNumbers must be non-null: null throws NullPointerException here, after cover may already
    // have been set.
    localPicToPDF.extractPages(path, pwd, pageNumbers!!, outputPath)
    if (FileUtils.isFileExist(outputPath).not()) throw OcrException(20024) else downloadFile.element =
        outputPath
}
