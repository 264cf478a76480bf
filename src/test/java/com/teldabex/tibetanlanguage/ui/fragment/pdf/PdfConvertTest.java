/*
 * PDF and Word conversion tests, plus the helpers the other tests in this package use. pdf writes
 * a PDF with one line of text per page. await polls a condition while the main looper advances.
 * next opens the next started screen in FatherActivity. firstFileConverted picks the first listed
 * file and waits for the conversion result. The tests put input files in the import path, open a
 * tool's tile, then read the result file's text, page count, or the path resolved for a downloads
 * URI.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static run.TranslationHost.tap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.provider.DocumentsContract;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FilePathUtil;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.NavigateScanFile;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment;
import com.teldabex.tibetanlanguage.utils.FileUtils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.POITextExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import run.PaidVip;
import run.StandInRunner;

/** PDF to text, to Excel and Word to PDF: from its tile, a file picked from the file list is converted, and the result holds its text; a file from the downloads gives its path. */
@RunWith(StandInRunner.class)
public class PdfConvertTest {

    /**
     * Writes one page per string, each showing the text in Helvetica 14 at (50, 700). With no
     * strings the saved document has no pages.
     */
    static File pdf(File dir, String name, String... pages) throws Exception {
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            for (String text : pages) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream s = new PDPageContentStream(doc, page)) {
                    s.beginText();
                    s.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14f);
                    s.newLineAtOffset(50f, 700f);
                    s.showText(text);
                    s.endText();
                }
            }
            // The file is saved before try-with-resources closes the document.
            doc.save(file);
        }
        return file;
    }

    /** Lets the main looper run, its clock going on, (and the stand-in server answer) until the condition holds, at most 20 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 100 ms sleep and 100 ms of looper time give 20 s. The loop returns quietly
        // on timeout, so callers assert the condition themselves.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The next screen the activity started, opened in its host. */
    static FatherActivity next(AppCompatActivity from) throws Exception {
        // A one-slot array lets the await lambda store the intent it consumes.
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails with a null assertion if nothing was started within the 20 s.
        assertNotNull(intent[0]);
        return Robolectric.buildActivity(FatherActivity.class, intent[0]).setup().get();
    }

    /** Picks the first file of the list that the home screen opened and waits for its conversion's result. */
    static QuickTransformResultFragment firstFileConverted(AppCompatActivity home) throws Exception {
        FatherActivity list = next(home);
        RecyclerView files = list.findViewById(R.id.recycler_view);
        await(() -> files.getChildCount() > 0);
        tap(files.getChildAt(0));
        // The pick goes through two screens, and the second of them starts the result screen.
        FatherActivity result = next(next(list));
        QuickTransformResultFragment page = (QuickTransformResultFragment) result.getSupportFragmentManager().getFragments().get(0);
        // The result page's record has a first result only once the conversion is done.
        await(() -> page.getRecordBean().getFirstResult() != null);
        return page;
    }

    @Test
    public void pickedPdfIsConvertedToText() throws Exception {
        PaidVip.signIn("13900139018");
        // The file goes in the import path, where the tool's file list finds it.
        pdf(FileUtils.INSTANCE.getImportPath(), "report.pdf", "hello world");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        PdfToolsTest.tile(home, RCOcrType.Pdf2Txt);
        QuickTransformResultFragment page = firstFileConverted(home);
        // The downloaded text file is read with the platform default charset and must contain the
        // PDF's text.
        String text = new String(Files.readAllBytes(new File(page.getRecordBean().getFirstResult().getDownloadFile()).toPath()));
        assertTrue(text, text.contains("hello world"));
    }

    @Test
    public void pickedPdfIsConvertedToExcel() throws Exception {
        PaidVip.signIn("13900139041");
        pdf(FileUtils.INSTANCE.getImportPath(), "sheet.pdf", "hello world");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        PdfToolsTest.tile(home, RCOcrType.Pdf2Excel);
        File xlsx = new File(firstFileConverted(home).getRecordBean().getFirstResult().getDownloadFile());
        // ExtractorFactory picks an extractor from the file's content, so this reads the cells of
        // the converted workbook.
        try (POITextExtractor text = ExtractorFactory.createExtractor(xlsx)) {
            assertTrue(text.getText(), text.getText().contains("hello world"));
        }
    }

    @Test
    public void pickedWordIsConvertedToPdf() throws Exception {
        PaidVip.signIn("13900139042");
        // The Word file holds one run of mixed Latin and Chinese text. The PDF text extracted
        // below must contain it unchanged.
        try (XWPFDocument doc = new XWPFDocument(); FileOutputStream out = new FileOutputStream(new File(FileUtils.INSTANCE.getImportPath(), "letter.docx"))) {
            doc.createParagraph().createRun().setText("hello 世界");
            doc.write(out);
        }
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        PdfToolsTest.tile(home, RCOcrType.Word2Pdf);
        FatherActivity result = (FatherActivity) firstFileConverted(home).requireActivity();
        // The downloaded PDF, whose pages the record's images show.
        File[] pdf = FileUtils.INSTANCE.getDownloadOutPut().listFiles((dir, name) -> name.endsWith(".pdf"));
        try (PDDocument doc = Loader.loadPDF(pdf[0])) {
            String text = new PDFTextStripper().getText(doc);
            assertTrue(text, text.contains("hello 世界"));
        }
        // Two hops from the result, through its viewer, reach the page preview. The one-paragraph
        // document must give exactly one page.
        tap(result.findViewById(R.id.pdf_result_view));   // 查看结果
        FatherActivity view = next(result);
        tap(view.findViewById(R.id.pdf_dec_decrypt));   // 解密: the preview
        RecyclerView pages = next(view).findViewById(R.id.pdf_preview_pages);
        await(() -> pages.getAdapter().getItemCount() > 0);
        assertEquals(1, pages.getAdapter().getItemCount());
    }

    @Test
    public void aDamagedPdfPickedForTranslationGoesOn() throws Exception {
        PaidVip.signIn("13900139043");
        // A file named .pdf that holds plain text stands in for a damaged PDF.
        Files.write(new File(FileUtils.INSTANCE.getImportPath(), "broken.pdf").toPath(), "no PDF, just text".getBytes());
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        PdfToolsTest.tile(home, RCOcrType.FILE_PDF_TRANS);
        FatherActivity upload = next(home);
        tap(upload.findViewById(R.id.pdf_upload_card));
        FatherActivity list = next(upload);
        RecyclerView files = list.findViewById(R.id.pdf_pdfsearch_list);
        await(() -> files.getChildCount() > 0);
        tap(files.getChildAt(0));   // 0 pages: on as for any file without pages
        // next() fails unless the list starts another screen, so the pick must go on rather than
        // stop.
        next(list);
    }

    @Test
    public void aFileFromTheDownloadsGivesItsPath() {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // A provider with the downloads authority is registered for
        // DocumentsContract.PROVIDER_INTERFACE, so URIs with that authority are recognised as
        // document URIs.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        String path = "/storage/emulated/0/Download/report.pdf";
        // A document id with the raw: prefix carries the path itself, and the full path after the
        // prefix must come back.
        assertEquals(path, FilePathUtil.getPath(app, DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:" + path)));
        // An id such as msf:12 carries no path and must resolve to null.
        assertNull(FilePathUtil.getPath(app, DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:12")));
    }

    @Test
    public void pdfToImagesPreviewListsThePages() throws Exception {
        PaidVip.signIn("13900139035");
        pdf(FileUtils.INSTANCE.getImportPath(), "pages.pdf", "one", "two");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        // NavigateScanFile starts the PDF-to-images flow directly, instead of from a tile.
        new NavigateScanFile(RCOcrType.Pdf2Image, null, null, home).invoke(true);
        QuickTransformResultFragment page = firstFileConverted(home);
        FatherActivity result = (FatherActivity) page.requireActivity();
        // The result's viewer opens the preview with the record's lite form, as QuickTransformResultDecryptionFragment does.
        Router.build("/app/pdf2ImagePreview").withParcelable("paramOne", page.getRecordBean().asLite()).navigation(result);
        RecyclerView images = next(result).findViewById(R.id.pdf_images_list);
        await(() -> images.getAdapter().getItemCount() > 0);
        // The source PDF has two pages ("one", "two"), so the image list must hold two items.
        assertEquals(2, images.getAdapter().getItemCount());
    }
}
