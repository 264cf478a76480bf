/*
 * Tests merging PDFs. a.pdf (one page) and b.pdf (two pages) are written to the import path. The
 * merge screen opens its file list twice, and each pick's result intent is handed back to it. The
 * start label must then show a count of 2. After two screen hops the result's downloaded PDF must
 * have 1 + 2 = 3 pages.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment;
import com.teldabex.tibetanlanguage.utils.FileUtils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import run.StandInRunner;
import run.TranslationHost;

/** Merge: two PDFs picked one after the other from the file list become one PDF with all their pages. */
@RunWith(StandInRunner.class)
public class PdfMergeTest {

    @Test
    public void twoPickedPdfsBecomeOne() throws Exception {
        File dir = FileUtils.INSTANCE.getImportPath();
        PdfConvertTest.pdf(dir, "a.pdf", "one");
        PdfConvertTest.pdf(dir, "b.pdf", "two", "three");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/mergePdf").navigation(home);
        FatherActivity merge = PdfConvertTest.next(home);
        // Pass i taps row i, so the two passes pick two different files.
        for (int i = 0; i < 2; i++) {
            TranslationHost.tap(merge.findViewById(R.id.countView));
            // peek leaves the intent queued, so next() below still opens the list, and the same
            // intent is passed back as the request in receiveResult.
            Intent pick = shadowOf(merge).peekNextStartedActivity();
            FatherActivity list = PdfConvertTest.next(merge);
            RecyclerView files = list.findViewById(R.id.recycler_view);
            // The test waits for at least two rows, because the second pass taps row 1.
            PdfConvertTest.await(() -> files.getChildCount() > 1);
            TranslationHost.tap(files.getChildAt(i));
            // A short looper advance lets the list set its result after the tap.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The list's result intent reaches the merge screen as RESULT_OK for the pick request.
            // This is what adds the file to the merge.
            shadowOf(merge).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        }
        TextView start = merge.findViewById(R.id.subtitleView);
        // The start label's count must be 2, one for each file handed back.
        assertEquals("合并 (2)", start.getText().toString());
        TranslationHost.tap(start);

        // Starting the merge passes through one screen before the result screen.
        FatherActivity result = PdfConvertTest.next(PdfConvertTest.next(merge));
        QuickTransformResultFragment page = (QuickTransformResultFragment) result.getSupportFragmentManager().getFragments().get(0);
        PdfConvertTest.await(() -> page.getRecordBean().getFirstResult() != null);
        try (PDDocument doc = Loader.loadPDF(new File(page.getRecordBean().getFirstResult().getDownloadFile()))) {
            // 1 page from a.pdf plus 2 from b.pdf gives the 3 checked here.
            assertEquals(3, doc.getNumberOfPages());
        }
    }
}
