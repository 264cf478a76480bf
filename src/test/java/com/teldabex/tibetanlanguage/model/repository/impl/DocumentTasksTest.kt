/*
 * Runs document, photo and audio jobs through the app's conversion repository, taken from the
 * application's generated component, and through the upload screens that start those jobs. The
 * first tests call quickTransform or paintBWPhoto directly on files made here: PDFs written with
 * PDFBox, a text file and a grey JPEG. Each then reads the output named by downloadFile. The audio
 * tests build a WAV of tone, silence and tone, convert it with an ffmpeg process where needed, and
 * walk the screens from upload through the file list to the result page, whose text must list the
 * two stretches of sound. Every screen is built from the intent the previous one started, so
 * started and next must follow each tap.
 */
package com.teldabex.tibetanlanguage.model.repository.impl

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.PdfOptions
import com.teldabex.tibetanlanguage.model.bean.RCFileType
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.router.RouterToFunctionAction
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity
import com.teldabex.tibetanlanguage.utils.FileUtils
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import run.PaidVip
import run.StandInRunner
import run.TranslationHost
import java.io.File
import java.util.concurrent.TimeUnit
import javax.sound.sampled.AudioFileFormat
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioInputStream
import javax.sound.sampled.AudioSystem
import kotlin.math.sin

/**
 * The document jobs through the conversion repository the screens hand their tasks to, with the
 * services built as the app's component builds them, against the stand-in server.
 */
@RunWith(StandInRunner::class)
class DocumentTasksTest {

    /** The conversion repository as the app's component builds it. */
    private val repository by lazy { (RecognizeApp.instance.generatedComponent() as AppComponent).ocrService() }

    /**
     * Writes a PDF to the cache folder with one page per given string, each drawn in 14-point
     * Helvetica at (50, 700), near the top of the page. The page count therefore equals the number
     * of strings, which the merge and decryption tests count on.
     */
    private fun pdf(name: String, vararg pages: String): File {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        PDDocument().use { doc ->
            pages.forEach { text ->
                val page = PDPage().also { doc.addPage(it) }
                // Each page's content stream is closed by use before the next page and before
                // saving.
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
        // Only the source path, the job type and a name are passed; every other argument is null.
        val result = repository.quickTransform(pdf("a.pdf", "hello world").path, null, RCOcrType.Pdf2Txt, "a", null, null, null, null, null)
        // The first result's downloadFile must be a text file holding the words drawn into the
        // PDF.
        assertTrue(File(result[0].downloadFile!!).readText().contains("hello world"))
    }

    @Test
    fun documentTranslationTaskGivesTheTranslatedText() = runBlocking {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "b.txt").apply { writeText("hello world") }
        // The languages en and zh are passed in the two positions after the name.
        val result = repository.quickTransform(source.path, null, RCOcrType.FILE_TXT_TRANS, "b", "en", "zh", null, null, null)
        assertEquals("你好 世界", File(result[0].downloadFile!!).readText())
    }

    @Test
    fun translatingATextFileGivesATextFile() = runBlocking {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "g.txt").apply { writeText("hello world") }
        val result = repository.quickTransform(source.path, null, RCOcrType.FILE_TXT_TRANS, "g", "en", "zh", null, null, null)
        assertEquals(RCFileType.TXT, result[0].fileType)
    }

    @Test
    fun mergeWritesOnePdfOfBothFiles() = runBlocking {
        // Two PDFs, of one and of two pages, travel as PdfOptions built from their names and
        // paths, while the source path argument is left empty.
        val options = listOf(pdf("c.pdf", "one").let { PdfOptions(it.name, it.path) }, pdf("d.pdf", "two", "three").let { PdfOptions(it.name, it.path) })
        val result = repository.quickTransform("", null, RCOcrType.PdfMerge, "merged", null, null, null, options, null)
        // One page plus two pages must give a merged file of 3 pages.
        Loader.loadPDF(File(result[0].downloadFile!!)).use { assertEquals(3, it.numberOfPages) }
    }

    @Test
    fun decryptionOfAPdfWithNoPasswordWritesItsCopy() = runBlocking {
        // A PDF with no password must still yield a copy with both its pages.
        val result = repository.quickTransform(pdf("f.pdf", "one", "two").path, null, RCOcrType.PdfDecryption, "f", null, null, null, null, null)
        Loader.loadPDF(File(result[0].downloadFile!!)).use { assertEquals(2, it.numberOfPages) }
    }

    @Test
    fun photoColouringWritesTheRepairedPhoto() = runBlocking {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "e.jpg")
        // A 40 by 30 solid grey JPEG gives the colouring job a photo with no colour in it.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
            .compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        val bean = RCOcrResultBean(RCOcrType.PaintBlackAndWhitePhoto, originalFile = photo.path)
        // The job writes its output path into the bean it is given, so downloadFile is read from
        // that same bean afterwards.
        repository.paintBWPhoto(bean)
        assertTrue(File(bean.downloadFile!!).length() > 0)
    }

    /** The next screen the activity started, opened in its host. */
    private fun next(from: AppCompatActivity): FatherActivity =
        Robolectric.buildActivity(FatherActivity::class.java, started(from)).setup().get()

    /**
     * Waits until the activity has started another one and returns that intent. The also block
     * keeps the intent found inside the condition, because each nextStartedActivity call takes the
     * intent off the queue, and a second read would miss it.
     */
    private fun started(from: AppCompatActivity): Intent {
        var intent: Intent? = null
        TranslationHost.waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** 1.0 s of tone, 1.0 s of silence, 0.5 s of tone: a 16 kHz 16-bit mono WAV in dir. */
    private fun talk(dir: File): File {
        // At 16,000 samples a second, 2.5 s is 40,000 samples of two bytes each, hence 80,000
        // bytes. Samples 0 to 15,999 and 32,000 to 39,999 carry a sine of amplitude 8000, and the
        // samples between are zero.
        val pcm = ByteArray(80000).also { b ->
            for (i in 0 until 40000) {
                val s = if (i < 16000 || i >= 32000) (8000 * sin(i * 0.2)).toInt() else 0
                // The low byte goes first and the high byte of the signed sample second, matching
                // the little-endian format declared below.
                b[2 * i] = s.toByte(); b[2 * i + 1] = (s shr 8).toByte()
            }
        }
        return File(dir, "talk.wav").also {
            // The format is 16 kHz, 16-bit, mono, signed and little-endian, and the length 40000
            // counts frames of one 2-byte sample each.
            AudioSystem.write(AudioInputStream(pcm.inputStream(), AudioFormat(16000f, 16, 1, true, false), 40000), AudioFileFormat.Type.WAVE, it)
        }
    }

    /**
     * Runs ffmpeg on the test machine with only errors printed; the assertion fails if the process
     * has not exited within 30 seconds.
     */
    private fun ffmpeg(vararg args: String) = assertTrue(ProcessBuilder("ffmpeg", "-v", "error", *args).start().waitFor(30, TimeUnit.SECONDS))

    /** Signed in and paid, with storage allowed: the upload page of the tool of this type, its upload tapped. */
    private fun upload(type: RCOcrType): FatherActivity {
        PaidVip.signIn("13900139251")
        val home = Robolectric.setupActivity(AppCompatActivity::class.java)
        shadowOf(home.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // An external storage folder is registered so the app has somewhere to list and write
        // files.
        ShadowEnvironment.addExternalDir("sdcard")
        // Besides the two storage permissions, the all-files access operation is set to allowed
        // for this package's uid.
        home.getSystemService(AppOpsManager::class.java)!!.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.applicationInfo.uid, home.packageName, AppOpsManager.MODE_ALLOWED)
        // The tool is found by type among the hot tools and the audio-to-text tools and opened
        // through the same action the tools menu uses; first throws if no listed tool has that
        // type.
        RouterToFunctionAction((UIDataProvider.getHotTools() + UIDataProvider.getAudio2TextTools()).first { it.ocrType == type }, home).invoke()
        // The screen started from the plain host is built and its upload card is tapped, leaving
        // the next start to the caller.
        return next(home).also { TranslationHost.tap(it.requireViewById(R.id.pdf_upload_card)) }
    }

    /** The result page of the first file picked in the upload page's file list. */
    private fun firstPicked(upload: FatherActivity): FatherActivity {
        // The upload tap opens a file list. Its first row is tapped once rows appear, and two more
        // screens start before the result page, hence next twice.
        val list = next(upload)
        val files = list.requireViewById<RecyclerView>(R.id.pdf_pdfsearch_list)
        TranslationHost.waitUntil { files.childCount > 0 }
        TranslationHost.tap(files.getChildAt(0))
        return next(next(list))
    }

    private fun shownText(page: FatherActivity, id: Int): String {
        val text = page.requireViewById<EditText>(id)
        // Results arrive after the page opens, so the field is awaited until it is non-empty.
        TranslationHost.waitUntil { text.text.isNotEmpty() }
        return text.text.toString()
    }

    @Test
    fun audioTranslationShowsEachStretchOfSound() {
        // The WAV is written straight into the app's import folder, the folder the file list is
        // expected to show.
        talk(FileUtils.getImportPath())
        val result = firstPicked(upload(RCOcrType.ImportAudio2Translate))
        // 1.0 s of tone, 1.0 s of silence and 0.5 s of tone give two stretches, shown by their
        // lengths as 1.0s and 0.5s.
        assertEquals("1.0s0.5s", shownText(result, R.id.med_edit_null))
        assertEquals("1.0s0.5s", shownText(result, R.id.med_edit_search))   // no word of the stand-in's list in it
    }

    @Test
    fun audioToTextOfAnMp3ShowsTheStretchesToCopy() {
        // Here the WAV goes to the cache folder, and only the MP3 that ffmpeg makes from it lands
        // in the import folder, so the file picked is the MP3.
        ffmpeg("-i", talk(RuntimeEnvironment.getApplication().cacheDir).path, File(FileUtils.getImportPath(), "talk.mp3").path)
        val result = firstPicked(upload(RCOcrType.ImportAudio2Text))
        assertEquals("1.0s0.5s", shownText(result, R.id.input_edit))
        val copy = result.requireViewById<View>(R.id.btn_copy)
        // The copy button must be visible on screen, not merely present, before it is tapped.
        assertTrue(copy.isShown)
        TranslationHost.tap(copy)
        // The clipboard's first item must hold exactly the shown text.
        assertEquals("1.0s0.5s", result.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun videoToTextShowsEachStretchOfSound() {
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "talk.mp4")
        ffmpeg("-f", "lavfi", "-i", "color=s=64x64:d=2.5", "-i", talk(video.parentFile!!).path, video.path)   // a still black picture and the sound
        val upload = upload(RCOcrType.VideoVoice2Text)
        // The system's picker answers with the video's row in the media store.
        val row = upload.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, video.name) })!!
        upload.contentResolver.openOutputStream(row)!!.use { video.inputStream().copyTo(it) }
        // The upload tap started the system picker. started consumes that intent, and the picker's
        // answer is given back as RESULT_OK with the row's uri.
        shadowOf(upload).receiveResult(started(upload), Activity.RESULT_OK, Intent().setData(row))
        // Two screens follow the picked result before the page that shows the text.
        assertEquals("1.0s0.5s", shownText(next(next(upload)), R.id.input_edit))
    }
}
