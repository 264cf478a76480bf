package com.teldabex.tibetanlanguage.model.repository.impl

import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import kotlin.jvm.internal.Ref

/**
 * Stores the cover of the PDF at [path] in [cover] when one is found, then writes a
 * decrypted copy to the PDF output folder and stores its path in [downloadFile].
 */
internal suspend fun quickTransform2Cover(
    path: String,
    pwd: String?,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String>,
    cover: Ref.ObjectRef<String>
) {
    // Cover extraction
    val coverPath = LocalPicToPDF.createCover(path, pwd)
    // A missing cover leaves [cover] unchanged; decryption still runs.
    if (coverPath != null) {
        cover.element = coverPath
    }

    // Decrypt into a new file
    val outputPath = FileUtils.pdfOutput.absolutePath + "/" + uniqueName + ".pdf"
    // A missing pwd is passed as an empty password. [downloadFile] is set only after decryptPdf
    // returns.
    LocalPicToPDF.exportPdf(path, pwd.orEmpty(), outputPath)
    downloadFile.element = outputPath
}
