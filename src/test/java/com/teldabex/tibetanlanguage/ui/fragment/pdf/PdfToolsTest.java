package com.teldabex.tibetanlanguage.ui.fragment.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.router.RouterToFunctionAction;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment;
import com.teldabex.tibetanlanguage.utils.FileUtils;

import org.apache.pdfbox.Loader;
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

import run.PaidVip;
import run.StandInRunner;

/**
 * PDF tools from their tiles: a picked file that isn't a PDF goes on to its conversion; the PDF the
 * app saves and shares after the encrypt dialog needs its password, after the watermark dialog
 * carries the watermark.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToolsTest {

    /** A tap on the tool's tile of the tools page: the storage permission and all-files access (granted), then its file list. */
    static void tile(AppCompatActivity home, RCOcrType type) {
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sdcard");
        home.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, home.getApplicationInfo().uid, home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        for (HomeMenu menu : UIDataProvider.INSTANCE.homeToolsPdfChange()) {
            if (menu.getOcrType() == type) new RouterToFunctionAction(menu, home).invoke();
        }
    }

    /** The tool's tile, the first file of its list picked: the screen the pick opened. */
    static FatherActivity pick(AppCompatActivity home, RCOcrType type) throws Exception {
        tile(home, type);
        FatherActivity list = PdfConvertTest.next(home);
        RecyclerView files = list.findViewById(R.id.recycler_view);
        PdfConvertTest.await(() -> files.getChildCount() > 0);
        PdfConvertTest.tap(files.getChildAt(0));
        return PdfConvertTest.next(list);
    }

    /** Shares the preview's PDF: the file the record then keeps. */
    static File shared(FatherActivity preview) throws Exception {
        RCPdfImagePreViewFragment page = (RCPdfImagePreViewFragment) preview.getSupportFragmentManager().getFragments().get(0);
        String copy = page.getRecord().getPdfConfig().getPdfPath();
        PdfConvertTest.tap(preview.findViewById(R.id.w4pdf_preview_share));
        PdfConvertTest.await(() -> !copy.equals(page.getRecord().getPdfConfig().getPdfPath()));
        Intent[] chooser = {null};
        PdfConvertTest.await(() -> (chooser[0] = shadowOf(preview).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());   // handed on through the app's file provider
        return new File(page.getRecord().getPdfConfig().getPdfPath());
    }

    @Test
    public void aWordFileGoesOnToItsConversion() throws Exception {
        PaidVip.signIn("13900139033");
        Files.write(new File(FileUtils.INSTANCE.getImportPath(), "letter.docx").toPath(), "PK".getBytes());
        FatherActivity convert = pick(Robolectric.setupActivity(AppCompatActivity.class), RCOcrType.Word2Pdf);
        assertEquals("/app/quickTransforme", convert.getIntent().getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void theSavedPdfCarriesItsPasswordOrWatermark() throws Exception {
        PaidVip.signIn("13900139034");
        PdfConvertTest.pdf(FileUtils.INSTANCE.getImportPath(), "report.pdf", "hello world");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);

        FatherActivity marking = pick(home, RCOcrType.PdfWatermark);
        PdfConvertTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.w4pdf_mark_red) != null);
        Dialog mark = ShadowDialog.getLatestDialog();
        mark.findViewById(R.id.w4pdf_mark_red).performClick();
        mark.findViewById(R.id.w4pdf_mark_text).performClick();
        Fragment[] text = {null};
        PdfConvertTest.await(() -> (text[0] = marking.getSupportFragmentManager().findFragmentByTag("edit_content")) != null && text[0].getView() != null);
        ((TextView) text[0].requireView().findViewById(R.id.searchInput)).setText("DRAFT");
        text[0].requireView().findViewById(R.id.titleText).performClick();
        mark.findViewById(R.id.w4pdf_mark_confirm).performClick();
        try (PDDocument doc = Loader.loadPDF(shared(marking))) {
            BufferedImage page = new PDFRenderer(doc).renderImage(0);
            int red = 0;
            for (int x = 0; x < page.getWidth(); x++) {
                for (int y = 0; y < page.getHeight(); y++) {
                    int rgb = page.getRGB(x, y);
                    if ((rgb >> 16 & 0xff) - (rgb >> 8 & 0xff) > 50 && (rgb >> 16 & 0xff) - (rgb & 0xff) > 50) red++;
                }
            }
            assertTrue("red watermark pixels: " + red, red > 100);
        }

        FatherActivity preview = pick(home, RCOcrType.PdfEncrypt);
        Fragment[] pwd = {null};
        PdfConvertTest.await(() -> (pwd[0] = preview.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("pwd_dialog")) != null);
        ((TextView) pwd[0].requireView().findViewById(R.id.w4pdf_pwd_input)).setText("s3cret");
        pwd[0].requireView().findViewById(R.id.w4pdf_pwd_confirm).performClick();
        File locked = shared(preview);
        assertThrows(InvalidPasswordException.class, () -> Loader.loadPDF(locked));
        Loader.loadPDF(locked, "s3cret").close();
    }
}
