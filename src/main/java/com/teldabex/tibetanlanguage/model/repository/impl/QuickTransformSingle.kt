/*
 * Exports one PDF to the output folder as uniqueName.pdf and stores a cover made from it in cover
 * when one is produced. The output path is set into downloadFile without checking that the file
 * exists.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlin.jvm.internal.Ref

suspend fun quickTransformSingle(
    path: String,
    pwd: String?,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String>,
    cover: Ref.ObjectRef<String?>
) {
    val localPicToPDF = LocalPicToPDF.Companion

    val first = localPicToPDF.createCover(path, pwd)
    first?.let {
        cover.element = it
    }

    val outputPath = FileUtils.pdfOutput.absolutePath + "/" + uniqueName + ".pdf"
    // A missing pwd is passed as an empty password.
    localPicToPDF.exportPdf(path, pwd.orEmpty(), outputPath)
    downloadFile.element = outputPath
}
