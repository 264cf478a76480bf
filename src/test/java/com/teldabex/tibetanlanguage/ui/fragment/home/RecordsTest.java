/*
 * One test follows a record from start to end. A file shared to SaveReceiveActivity is copied into
 * the import path, and the receive screen hands over to HomeActivity2. A record saved straight
 * through the repository then shows in the records screen and on the files tab. A folder is made
 * from the add popup, the record is moved into it and the move is checked in the repository, and
 * then the folder page and search both list the record. The helpers next, row and find find
 * screens and list rows. The root view kept at the files tab is used again later for the search
 * icon.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.RecognizeApp;
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCRecordType;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;
import com.teldabex.tibetanlanguage.ui.activity.SonActivity;
import com.teldabex.tibetanlanguage.ui.activity.receive.SaveReceiveActivity;
import com.teldabex.tibetanlanguage.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.AppComponent;
import app.network.api.OcrRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import run.StandInRunner;
import run.TranslationHost;

/**
 * Records: a shared file is stored; a stored OCR record is listed in the records screen and on the
 * home files tab, a folder made there, the record moved into it (the folder page lists it), and
 * search finds it.
 */
@RunWith(StandInRunner.class)
@Config(qualifiers = "w411dp-h2000dp")   // room for the lists' rows
public class RecordsTest {

    @Test
    public void recordListedMovedIntoANewFolderAndFound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted on the shadow application up front, so permission checks
        // in the screens pass without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The shared file sits in the cache and holds "hello", which the check on the imported
        // copy compares against.
        File shared = new File(app.getCacheDir(), "note.txt");
        Files.write(shared.toPath(), "hello".getBytes());
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        // setup() runs create, start and resume, so the screen handles the ACTION_SEND intent
        // before the checks below.
        SaveReceiveActivity receive = Robolectric.buildActivity(SaveReceiveActivity.class, send).setup().get();
        assertEquals("hello", new String(Files.readAllBytes(new File(FileUtils.INSTANCE.getImportPath(), "note.txt").toPath())));   // where the file lists find imports
        // getNextStartedActivity consumes the queued intent, so it can be read only once.
        assertEquals(HomeActivity2.class.getName(), shadowOf(receive).getNextStartedActivity().getComponent().getClassName());

        // The repository comes from the application's generated component, so the record is
        // written without going through any screen.
        OcrRepository repo = ((AppComponent) ((RecognizeApp) app).generatedComponent()).ocrRepository();
        RCOcrRecordBean record = new RCOcrRecordBean();
        record.setRecordName("Receipt");
        // runBlocking bridges the suspend call. The lambda's c is the continuation, and an empty
        // results array is passed, so the record has no results.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveRecordWithResults(record, false, true, new RCOcrResultBean[0], c));

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        TranslationHost.idle();
        // The files button starts the records screen. next() drains the home's started intents
        // until it reaches the one for SonActivity.
        home.findViewById(R.id.btn_files).performClick();
        SonActivity records = Robolectric.buildActivity(SonActivity.class, next(home, SonActivity.class)).setup().get();
        // row() fails the test if no list row shows "Receipt" within its polling window.
        row(records, "Receipt");

        // This taps the second child of the bottom bar, which the class comment names the home
        // files tab.
        TranslationHost.tap(((ViewGroup) home.findViewById(R.id.bottom_layout)).getChildAt(1));
        // getRootView climbs from the row to the window root. The result is kept as files and used
        // again for the search icon near the end.
        View files = row(home, "Receipt").getRootView();
        TranslationHost.tap(files.findViewById(R.id.add_button));
        // One second of main-looper time lets the add popup open before it is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.searchInput)).setText("Bills");
        // Tapping the label confirms the typed name "Bills". The looper is then idled again, so
        // the new folder row can appear.
        TranslationHost.tap(popup.findViewById(R.id.labelText));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row(home, "Bills");

        // btn_menu opens the row's dialog, and its move entry starts the folder chooser hosted in
        // FatherActivity.
        TranslationHost.tap(row(home, "Receipt").findViewById(R.id.btn_menu));
        TranslationHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.move));
        FatherActivity move = Robolectric.buildActivity(FatherActivity.class, next(home, FatherActivity.class)).setup().get();
        TranslationHost.tap(row(move, "Bills"));
        TranslationHost.tap(move.findViewById(R.id.btnConfirm));
        // Folders are queried with an empty parent id, newest first by createTime DESC, so index 0
        // is the most recently created folder.
        List<RCOcrRecordBean> folders = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.queryRecords(RCRecordType.FOLDER, "", true, "createTime", "DESC", c));
        RCOcrRecordBean folder = folders.get(0);
        // The move may finish after the confirm tap returns, so the test waits on the repository
        // before reading the folder's children.
        TranslationHost.waitUntil(() -> children(repo, folder.getId()).size() == 1);
        assertEquals("Receipt", children(repo, folder.getId()).get(0).getRecordName());

        // Tapping the folder row on the home screen opens its page. That page must list the moved
        // record.
        TranslationHost.tap(row(home, "Bills"));
        FatherActivity folderPage = Robolectric.buildActivity(FatherActivity.class, next(home, FatherActivity.class)).setup().get();
        row(folderPage, "Receipt");

        // The search icon is found in the root view captured at the files tab. The query "Rece" is
        // a prefix and must still match "Receipt".
        TranslationHost.tap(files.findViewById(R.id.iv_right));
        FatherActivity search = Robolectric.buildActivity(FatherActivity.class, next(home, FatherActivity.class)).setup().get();
        ((TextView) search.findViewById(R.id.pdf_search_input)).setText("Rece");
        row(search, "Receipt");
    }

    /**
     * Lists the records whose parent is parentId, of any type (null), newest first. runBlocking
     * throws a checked InterruptedException, so it is wrapped in an AssertionError to let the
     * waitUntil lambda call this.
     */
    private static List<RCOcrRecordBean> children(OcrRepository repo, String parentId) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.queryRecords(null, parentId, false, "createTime", "DESC", c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Consumes started intents in order until one targets host. Intents without a component or for
     * another class are discarded along the way, and the test fails once the queue is empty.
     */
    private static Intent next(Activity from, Class<?> host) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(host.getName())) return i;
        }
        throw new AssertionError("not started: " + host.getSimpleName());
    }

    /** The list row showing the text, once a list shows it. */
    private static View row(Activity page, String text) throws InterruptedException {
        View[] found = {null};
        // Up to 100 tries, each sleeping 50 ms and advancing the looper 50 ms, so about 5 s of
        // wall time and 5 s of looper time before it gives up.
        for (int i = 0; i < 100 && (found[0] = find(page.getWindow().getDecorView(), text)) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);   // lets the lists lay out
        }
        assertNotNull(text, found[0]);
        View v = found[0];
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        // A match must be a shown TextView whose text equals the given text. contentEquals
        // compares by characters, so a styled CharSequence also matches. The view must also have a
        // RecyclerView somewhere above it, so titles outside lists are skipped.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p.getParent() instanceof RecyclerView) return v;
            }
        }
        // The search is depth-first in child order, and the first match found wins. A TextView
        // that is shown but not inside a list falls through to here and returns null, since it is
        // not a ViewGroup.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
