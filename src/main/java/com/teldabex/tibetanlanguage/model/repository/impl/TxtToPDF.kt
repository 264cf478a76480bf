/*
 * Writes plain text into a tagged PDF at outPath and returns that path. When the user's isVip flag
 * is set, it also stamps a rotated, half-transparent app-name watermark in staggered rows for each
 * page. The paragraph is added through iText's Document, so the watermark loop runs over the pages
 * that layout produced, before close writes the file. Any exception is printed and swallowed, so
 * outPath is returned whether or not the file was fully written.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import app.ocr.viewmodel.AppContextHolder
import app.settings.AppPreferences
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.io.font.FontProgramFactory
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.element.Text
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.DocumentProperties
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfName
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.WriterProperties
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState
import com.itextpdf.layout.property.TextAlignment

suspend fun txtToPDF(content: String, outPath: String): String {
    try {
        val writer = PdfWriter(outPath, WriterProperties().addXmpMetadata())
        val pdfDoc = PdfDocument(writer, DocumentProperties())
        val document = Document(pdfDoc)
        // Tagging plus the catalog Lang entry mark the document structure and declare its language
        // as zh-CN, alongside the XMP metadata requested on the writer.
        pdfDoc.setTagged()
        pdfDoc.catalog.put(PdfName.Lang, PdfString("zh-CN"))
        val pdfFont = PdfFontFactory.createFont(
            FontProgramFactory.createFont("STSong-Light", true),
            "",
            false
        ) //设置字体，使用这个字体才支持中文生成pdf
        val paragraph = Paragraph()
        paragraph.setFont(pdfFont)
        val text = Text(content)
        paragraph.add(text)
        document.add(paragraph)
        if (AppPreferences.user.isVip) {
            val font = PdfFontFactory.createFont(
                FontProgramFactory.createFont("Helvetica", true),
                "",
                false
            )
            val watermarkStr = AppContextHolder.getContext().getString(
                com.teldabex.tibetanlanguage.R.string.app_name
            )
            val watermark = Paragraph(watermarkStr)
            watermark.setFont(font)
            watermark.setRotationAngle(30.0)
            watermark.setFontSize(30.0f)
            // Half fill opacity is set on each page's canvas before the watermark rows are drawn.
            val gs1 = PdfExtGState()
            gs1.setFillOpacity(0.5f)
            val margin = FileUtils.dp2px(AppContextHolder.getContext(), 50.0f) //每个DrawText之间的间隙
            for (i in 1..pdfDoc.numberOfPages) {
                val pdfPage = pdfDoc.getPage(i)
                val pageSize: Rectangle = pdfPage.pageSizeWithRotation
                // Content coordinates ignore page rotation, matching the rotated page size used
                // for the row bounds.
                pdfPage.setIgnorePageRotationForContent(true)
                val canvas = PdfCanvas(pdfPage)
                canvas.saveState()
                canvas.setExtGState(gs1)
                var index = 0
                var y = -margin
                // With margin m and page height h, rows run at y = -m, 0, m, … up to the last
                // value not above h + 2m.
                while (y.toFloat() <= pageSize.height + margin * 2) { //多设置两行，确保y坐标足够将全面覆盖
                    val startX = (index++ % 2 * 50).toFloat() //奇数行向右偏移50
                    // x bounds come from A4 constants, not the page's own size: with A4 height
                    // 842, even rows start near -976.7 and odd rows near -926.7, and the inner
                    // loop stops before A4's width of 595, giving 16 stamps per row.
                    var x = startX + PageSize.A4.height * -0.58f * 2
                    while (x < PageSize.A4.width) {
                        // RIGHT alignment anchors each stamp's right end at (x, y).
                        document.showTextAligned(watermark, x, y.toFloat(), TextAlignment.RIGHT)
                        x += 100 // 每次x坐标增加100，向右移动
                    }
                    y += margin
                }
            }
        }
        // Closing the Document finishes layout and writes the PDF to outPath; after an earlier
        // exception this line is never reached.
        document.close()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return outPath
}
