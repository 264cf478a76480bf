package com.teldabex.tibetanlanguage.model.repository.impl

import android.graphics.Bitmap
import android.graphics.Color
import app.di.AppComponent
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import run.StandInRunner
import java.io.File

/**
 * The document jobs through the conversion repository the screens hand their tasks to, with the
 * services built as the app's component builds them, against the stand-in server.
 */
@RunWith(StandInRunner::class)
class DocumentTasksTest {

    /** The conversion repository as the app's component builds it. */
    private val repository by lazy { (RecognizeApp.instance.generatedComponent() as AppComponent).ocrService() }

    private fun pdf(name: String, vararg pages: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        PDDocument().use { doc ->
            pages.forEach { text ->
                val page = PDPage().also { doc.addPage(it) }
                PDPageContentStream(doc, page).use {
                    it.beginText(); it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 14f)
                    it.newLineAtOffset(50f, 700f); it.showText(text); it.endText()
                }
            }
            doc.save(file)
        }
        return file
    }

    @Test
    fun pdfToTextTaskWritesTheText() = runBlocking {
        val result = repository.quickTransform(pdf("a.pdf", "hello world").path, null, RCOcrType.Pdf2Txt, "a", null, null, null, null, null)
        assertTrue(File(result[0].downloadFile!!).readText().contains("hello world"))
    }

    @Test
    fun documentTranslationTaskGivesTheTranslatedText() = runBlocking {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "b.txt").apply { writeText("hello world") }
        val result = repository.quickTransform(source.path, null, RCOcrType.FILE_TXT_TRANS, "b", "en", "zh", null, null, null)
        assertEquals("你好 世界", File(result[0].downloadFile!!).readText())
    }

    @Test
    fun mergeWritesOnePdfOfBothFiles() = runBlocking {
        val options = listOf(pdf("c.pdf", "one").let { PdfOptions(it.name, it.path) }, pdf("d.pdf", "two", "three").let { PdfOptions(it.name, it.path) })
        val result = repository.quickTransform("", null, RCOcrType.PdfMerge, "merged", null, null, null, options, null)
        Loader.loadPDF(File(result[0].downloadFile!!)).use { assertEquals(3, it.numberOfPages) }
    }

    @Test
    fun photoColouringWritesTheRepairedPhoto() = runBlocking {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "e.jpg")
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val bean = RCOcrResultBean(RCOcrType.PaintBlackAndWhitePhoto, originalFile = photo.path)
        repository.paintBWPhoto(bean)
        assertTrue(File(bean.downloadFile!!).length() > 0)
    }
}
