package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlin.jvm.internal.Ref

/**
 * Stores the cover of the PDF at [path] in [cover] when one is found, then writes the pages
 * in [pageNumbers] to a new timestamped PDF in the PDF output folder and stores its path
 * in [downloadFile].
 */
internal suspend fun quickTransform2Split(
    path: String,
    pwd: String?,
    pageNumbers: List<Int>?,
    downloadFile: Ref.ObjectRef<String>,
    cover: Ref.ObjectRef<String>
) {
    // Cover extraction
    val coverPath = LocalPicToPDF.createCover(path, pwd)
    // With no cover, [cover] stays unchanged and splitting still goes ahead.
    if (coverPath != null) {
        cover.element = coverPath
    }

    // Page split
    val finalPath = FileUtils.pdfOutput.absolutePath + java.io.File.separator +
        LocalHelper.buildTimestampName(RCOcrType.PdfSplit.des) + ".pdf"
    // pageNumbers must be non-null here; pwd may still be null.
    LocalPicToPDF.extractPages(path, pwd, pageNumbers!!, finalPath)
    // Success is judged only by the output file existing. Otherwise OcrException(20024) is thrown
    // and [downloadFile] is left unchanged.
    if (FileUtils.isFileExist(finalPath)) {
        downloadFile.element = finalPath
    } else {
        throw OcrException(20024)
    }
}
