package com.teldabex.tibetanlanguage.model.repository.impl

import app.util.ZipUtils
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor

/**
 * Extracts the images of every page of the PDF at [path] into the download folder, zips them
 * and adds one result per image to [ocrResultList]; only the first result carries the zip path.
 */
internal suspend fun quickTransform2Collect(
    uniqueName: String,
    path: String,
    pwd: String?,
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    // baseName goes to PdfCollector and also names the zip. For example, uniqueName "abc" gives
    // abc.zip in the download folder.
    val baseName = FileUtils.getDownloadOutPut().absolutePath +
        java.io.File.separator + uniqueName

    // Any exception while opening or parsing, such as a wrong password or a damaged file, is only
    // logged. It yields an empty list, which fails below.
    val nameJpgs = try {
        val outputPdfDoc = PdfDocument(
            if (pwd == null) PdfReader(path, ReaderProperties())
            else PdfReader(path, ReaderProperties().setPassword(
                pwd.toByteArray(Charsets.UTF_8)
            ))
        )
        // Collect the page images via our PdfCollector listener
        val collector = LocalPicToPDF.PdfCollector(baseName)
        val packager = PdfCanvasProcessor(collector)
        // iText page numbers are 1-based, so the range runs from 1 to numberOfPages inclusive.
        for (i in 1..outputPdfDoc.numberOfPages) {
            packager.processPageContent(outputPdfDoc.getPage(i))
        }
        outputPdfDoc.close()
        // Paths of all images that were written
        collector.pages
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList<String>()
    }

    // Both a failed read and a PDF with no collected images end here with OcrException(20023).
    if (nameJpgs.isEmpty()) {
        throw OcrException(20023)
    }

    // Zip all page images into <baseName>.zip for download
    val zipPath = "$baseName.zip"
    ZipUtils.zipFiles(nameJpgs, zipPath)

    // One bean per image
    nameJpgs.forEachIndexed { index, localImage ->
        ocrResultList.add(
            RCOcrResultBean(
                ocrType = ocrType,
                langType = RCLangType.CHN_ENG,
                downloadFile = if (index == 0) zipPath else "",
                cropFile = localImage,
                originalFile = localImage,
                sortIndex = index
            )
        )
    }
}
