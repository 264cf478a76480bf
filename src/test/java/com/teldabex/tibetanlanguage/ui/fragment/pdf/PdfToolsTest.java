/*
 * Tests for the PDF tools, reached through their tiles. tile grants storage access and invokes
 * every tile of the given type. pick also opens the tool's file list, taps its first row and
 * returns the next screen. shared taps share on a preview, waits for the record's PDF path to
 * change, checks the chooser hands over a content URI and returns the new file. The tests check
 * that a shared Word file goes on to conversion, render saved pages to count signature or red
 * watermark pixels, check that an encrypted PDF needs its password, and check that the direction
 * dialog reopens on the choice made.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SignBinding;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.router.RouterToFunctionAction;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.receive.SaveReceiveActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment;
import com.teldabex.tibetanlanguage.utils.FileUtils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Supplier;

import run.PaidVip;
import run.StandInRunner;
import run.TranslationHost;

/**
 * PDF tools from their tiles: a file shared into the app is listed, and picked, if it isn't a PDF,
 * goes on to its conversion; a signature drawn and placed on the signing page's page is in the PDF
 * shared after saving; the PDF the app saves and shares after the encrypt dialog needs its
 * password, after the watermark dialog carries the watermark and, for a VIP, no ad mark; the direction
 * dialog reopens on the direction chosen.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {

    /** A tap on the tool's tile of the tools or translation page: the storage permission and all-files access (granted), then its screen. */
    static void tile(AppCompatActivity home, RCOcrType type) {
        // Storage permissions, an external dir and allowed all-files access are all set first, so
        // the tool's storage checks pass.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        home.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid, home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The tiles from the PDF tools page and the translation tools page are combined, so one
        // type can be looked up on both.
        List<HomeMenu> tiles = UIDataProvider.INSTANCE.homeToolsPdfChange();
        tiles.addAll(UIDataProvider.INSTANCE.getHomeTransTools());
        // Each tile whose OCR type equals type is invoked, and each one starts its screen on home.
        for (HomeMenu menu : tiles) {
            if (menu.getOcrType() == type) new RouterToFunctionAction(menu, home).invoke();
        }
    }

    /** The tool's tile, the first file of its list picked: the screen the pick opened. */
    static FatherActivity pick(AppCompatActivity home, RCOcrType type) throws Exception {
        tile(home, type);
        FatherActivity list = PdfConvertTest.next(home);
        RecyclerView files = list.findViewById(R.id.recycler_view);
        // The test waits until the list has at least one row, then taps the first.
        PdfConvertTest.await(() -> files.getChildCount() > 0);
        TranslationHost.tap(files.getChildAt(0));
        return PdfConvertTest.next(list);
    }

    /** Shares the preview's PDF: the file the record then keeps. */
    static File shared(FatherActivity preview) throws Exception {
        RCPdfImagePreViewFragment page = (RCPdfImagePreViewFragment) preview.getSupportFragmentManager().getFragments().get(0);
        // The record's current PDF path is kept, so the wait below can tell when sharing has
        // written a new copy.
        String copy = page.getRecord().getPdfConfig().getPdfPath();
        TranslationHost.tap(preview.findViewById(R.id.pdf_preview_share));
        PdfConvertTest.await(() -> !copy.equals(page.getRecord().getPdfConfig().getPdfPath()));
        Intent[] chooser = {null};
        // The chooser is the next started intent, and the actual ACTION_SEND sits inside it as
        // EXTRA_INTENT.
        PdfConvertTest.await(() -> (chooser[0] = shadowOf(preview).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());   // handed on through the app's file provider
        // The path is read again after the change, so it is the copy that sharing produced.
        return new File(page.getRecord().getPdfConfig().getPdfPath());
    }

    @Test
    public void aWordFileGoesOnToItsConversion() throws Exception {
        PaidVip.signIn("13900139033");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        File letter = new File(home.getCacheDir(), "letter.docx");
        // A file with just two bytes and a .docx name is enough to be listed. Its content is never
        // converted here.
        Files.write(letter.toPath(), "PK".getBytes());
        Robolectric.buildActivity(SaveReceiveActivity.class, new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(letter))).setup();   // shared into the app
        FatherActivity convert = pick(home, RCOcrType.Word2Pdf);
        // The convert screen is identified by the route stored under KEY_FRAGMENT_NAME.
        assertEquals("/app/quickTransforme", convert.getIntent().getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void aSignaturePlacedOnThePageIsInTheSharedPdf() throws Exception {
        PaidVip.signIn("13900139035");
        PdfConvertTest.pdf(FileUtils.INSTANCE.getImportPath(), "contract.pdf", "hello world");
        FatherActivity signing = pick(Robolectric.setupActivity(AppCompatActivity.class), RCOcrType.PdfSign);
        SignBinding sign = (SignBinding) ((RCSetSignFragment) signing.getSupportFragmentManager().getFragments().get(0)).binding;
        // signList having children means the PDF's page has been rendered into the signing page.
        PdfConvertTest.await(() -> sign.signList.getChildCount() > 0);
        assertEquals("1/1", sign.pageIndicator.getText().toString());   // the PDF's page shows

        TranslationHost.tap(sign.rootLayout);   // a new signature, drawn and kept
        Intent[] create = {null};
        // Tapping the root layout starts the drawing screen. Its intent is kept, so the result can
        // be returned for it later.
        PdfConvertTest.await(() -> (create[0] = shadowOf(signing).getNextStartedActivity()) != null);
        FatherActivity drawing = Robolectric.buildActivity(FatherActivity.class, create[0]).setup().get();
        View pad = drawing.findViewById(R.id.graffiti_view);
        long t = SystemClock.uptimeMillis();
        // The stroke starts at (10, 10). Ten moves step x by 20 px and swap y between 10 and 70 (i
        // % 2 * 60), and it ends at (210, 10) 220 ms later, which gives a zigzag of ink.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        for (int i = 1; i <= 10; i++) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10f + i * 20, 10f + (i % 2) * 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 210f, 10f, 0));
        TranslationHost.tap(drawing.findViewById(R.id.tv_commit));
        // Committing finishes the drawing screen. Its result is then delivered by hand as
        // RESULT_OK with no data.
        PdfConvertTest.await(drawing::isFinishing);
        shadowOf(signing).receiveResult(create[0], Activity.RESULT_OK, null);
        // The kept signature shows in strokeList once the signing page has reloaded it.
        PdfConvertTest.await(() -> sign.strokeList.getChildCount() > 0);
        TranslationHost.tap(sign.strokeList.getChildAt(0));   // it floats over the page
        TranslationHost.tap(sign.signList.getChildAt(0));   // placed on the page
        TranslationHost.tap(sign.saveButton);
        try (PDDocument doc = Loader.loadPDF(shared(PdfConvertTest.next(signing)))) {
            // The first page is rendered with PDFBox to count dark pixels.
            BufferedImage page = new PDFRenderer(doc).renderImage(0);
            int ink = 0;
            for (int x = 0; x < page.getWidth(); x++) {
                for (int y = page.getHeight() / 5; y < page.getHeight(); y++) {   // below the page's text line
                    // A pixel counts as ink when its blue channel is below 100, so white (255) is
                    // skipped and dark strokes count.
                    if ((page.getRGB(x, y) & 0xff) < 100) ink++;
                }
            }
            assertTrue("signature pixels: " + ink, ink > 100);
        }
    }

    @Test
    public void theSavedPdfCarriesItsPasswordOrWatermark() throws Exception {
        PaidVip.signIn("13900139034");
        PdfConvertTest.pdf(FileUtils.INSTANCE.getImportPath(), "report.pdf", "hello world");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);

        FatherActivity marking = pick(home, RCOcrType.PdfWatermark);
        // The test waits until the watermark dialog has inflated its red option, then picks red
        // and opens text entry.
        PdfConvertTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.pdf_mark_red) != null);
        Dialog mark = ShadowDialog.getLatestDialog();
        mark.findViewById(R.id.pdf_mark_red).performClick();
        mark.findViewById(R.id.pdf_mark_text).performClick();
        Fragment[] text = {null};
        // The text editor is a fragment tagged edit_content. The test waits for both the fragment
        // and its view before typing.
        PdfConvertTest.await(() -> (text[0] = marking.getSupportFragmentManager().findFragmentByTag("edit_content")) != null && text[0].getView() != null);
        ((TextView) text[0].requireView().findViewById(R.id.searchInput)).setText("DRAFT");
        // titleText confirms "DRAFT", and pdf_mark_confirm then applies the watermark.
        text[0].requireView().findViewById(R.id.titleText).performClick();
        mark.findViewById(R.id.pdf_mark_confirm).performClick();
        try (PDDocument doc = Loader.loadPDF(shared(marking))) {
            BufferedImage page = new PDFRenderer(doc).renderImage(0);
            int red = 0;
            for (int x = 0; x < page.getWidth(); x++) {
                for (int y = 0; y < page.getHeight(); y++) {
                    int rgb = page.getRGB(x, y);
                    // Red means the red channel is over 50 above both green and blue. For example
                    // (200, 40, 40) counts, while grey (128, 128, 128) or black text does not.
                    if ((rgb >> 16 & 0xff) - (rgb >> 8 & 0xff) > 50 && (rgb >> 16 & 0xff) - (rgb & 0xff) > 50) red++;
                }
            }
            assertTrue("red watermark pixels: " + red, red > 100);
            int images = 0;
            // Only image XObjects on page 0 are counted. A VIP's page must carry exactly one, with
            // no extra ad image.
            for (COSName name : doc.getPage(0).getResources().getXObjectNames()) {
                if (doc.getPage(0).getResources().isImageXObject(name)) images++;
            }
            assertEquals("a VIP's page is its own image, without the ad mark", 1, images);
        }

        // The same home opens the encrypt tool next. Its password dialog lives in the preview
        // fragment's child fragment manager under pwd_dialog.
        FatherActivity preview = pick(home, RCOcrType.PdfEncrypt);
        Fragment[] pwd = {null};
        PdfConvertTest.await(() -> (pwd[0] = preview.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("pwd_dialog")) != null);
        ((TextView) pwd[0].requireView().findViewById(R.id.pdf_pwd_input)).setText("s3cret");
        pwd[0].requireView().findViewById(R.id.pdf_pwd_confirm).performClick();
        File locked = shared(preview);
        // Loading without a password must throw InvalidPasswordException, and loading with
        // "s3cret" must open.
        assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(locked));
        Loader.loadPDF(locked, "s3cret").close();
    }

    @Test
    public void theDirectionDialogReopensOnTheDirectionChosen() throws Exception {
        PaidVip.signIn("13900139036");
        PdfConvertTest.pdf(FileUtils.INSTANCE.getImportPath(), "memo.pdf", "hello world");
        FatherActivity preview = pick(Robolectric.setupActivity(AppCompatActivity.class), RCOcrType.PdfDirection);
        Fragment page = preview.getSupportFragmentManager().getFragments().get(0);
        // Returns the view of the fragment tagged adjust_direction, or null while no such dialog
        // is shown.
        Supplier<View> dialog = () -> {
            Fragment shown = page.getChildFragmentManager().findFragmentByTag("adjust_direction");
            return shown == null ? null : shown.getView();
        };
        View[] first = {null};
        // The dialog's first view is kept, so a reopened dialog can be told apart by identity.
        PdfConvertTest.await(() -> (first[0] = dialog.get()) != null);   // the tool's preview opens on its dialog
        TranslationHost.tap(first[0].findViewById(R.id.pdf_direction_horizontal));   // 横向
        TranslationHost.tap(first[0].findViewById(R.id.pdf_direction_confirm));
        RecyclerView menu = preview.findViewById(R.id.pdf_preview_menu);
        // Menu item 4 reopens the direction dialog, as the inline comment names it.
        TranslationHost.tap(menu.getChildAt(4));   // PDF调方向
        // The test waits for a dialog view that is a different object from the first, proving the
        // dialog opened anew.
        PdfConvertTest.await(() -> dialog.get() != null && dialog.get() != first[0]);
        // The new dialog must have the horizontal option already checked, from the earlier choice.
        assertTrue(((RadioButton) dialog.get().findViewById(R.id.pdf_direction_horizontal)).isChecked());
    }
}
