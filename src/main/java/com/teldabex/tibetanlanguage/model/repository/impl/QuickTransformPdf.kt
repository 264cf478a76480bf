/*
 * Processes the content of each PDF page into files collected in a per-task folder, zips those
 * files, and adds one OCR result per file to the caller's list. The password is used to open the
 * PDF when one is given. Any failure while reading is printed and treated as an empty list. With
 * no files, OcrException(20023) is thrown before anything is added.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.util.ZipUtils
import com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.ex.OcrException
import com.teldabex.tibetanlanguage.model.local.LocalPicToPDF
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.ReaderProperties
import java.io.File

/**
 * 快速转换PDF
 */
internal suspend fun OcrRepositoryImpl.quickTransformPdf(
    uniqueName: String,
    path: String,
    pwd: String?,          // 主密码
    ocrResultList: ArrayList<RCOcrResultBean>,
    ocrType: RCOcrType
) {
    // This folder is named after uniqueName under the download output directory, and the zip path
    // is this path plus .zip.
    val outputDir = "${FileUtils.getDownloadOutPut().absolutePath}${File.separator}${uniqueName}"
    val pngList = try {

        val reader = if (pwd == null) {
            PdfReader(path, ReaderProperties())
        } else {
            PdfReader(path, ReaderProperties().setPassword(pwd.toByteArray()))
        }

        val pdfDocument = PdfDocument(reader)
        val imgCollector: LocalPicToPDF.ImageCollector = LocalPicToPDF.ImageCollector(outputDir)
        val pdfPageHandler: PdfCanvasProcessor = PdfCanvasProcessor(imgCollector)
        // iText numbers pages from 1, so the range covers 1 to numberOfPages inclusive.
        for (i in 1..pdfDocument.numberOfPages) {
            pdfPageHandler.processPageContent(pdfDocument.getPage(i))
        }
        pdfDocument.close()
        imgCollector.files
    } catch (ex: java.lang.Exception) {
        ex.printStackTrace()
        emptyList()
    }

    val zip = pngList.takeIf { it.isNotEmpty() }
        ?.let { "$outputDir.zip" }
        ?.also { ZipUtils.zipFiles(pngList, it) }
        ?: throw OcrException(20023)

    // Only the result at index 0 carries the zip path and the rest get an empty downloadFile.
    // sortIndex keeps the collection order.
    pngList.forEachIndexed { index, it ->
        ocrResultList.add(
            RCOcrResultBean(
                ocrType = ocrType,
                langType = RCLangType.CHN_ENG,
                cropFile = it,
                downloadFile = if (index == 0) zip else "",
                originalFile = it,
                sortIndex = index
            )
        )
    }
}
