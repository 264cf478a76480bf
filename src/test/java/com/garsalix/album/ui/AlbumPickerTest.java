/*
 * Drives the album picker end to end. A caller activity asks the router for photos with one file
 * already selected. The launch intent it starts opens the album screen, and tapping import must
 * hand exactly that file's path to the callback. The import result arrives later, so the test
 * idles the main looper in a loop until the callback has collected paths or the wait runs out.
 */
package com.garsalix.album.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.album.R;
import com.teldabex.tibetanlanguage.router.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import run.StandInRunner;
import run.TranslationHost;

/** Album picker: a screen asks for pictures, the album opens with the one already picked, and import hands its path back. */
@RunWith(StandInRunner.class)
public class AlbumPickerTest {

    @Test
    public void importHandsThePickedPicturesBackToTheCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted up front, so the permission-gated entry goes on to
        // the album instead of stopping at a request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(app.getCacheDir(), "picked.jpg");
        // Three bytes are enough: the file only has to exist so its path can be preselected and
        // handed back.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AppCompatActivity caller = Robolectric.setupActivity(AppCompatActivity.class);
        List<String> imported = new ArrayList<>();
        // The callback copies the returned paths into imported, and that list is all the test
        // reads afterwards.
        RouterUtils.INSTANCE.selectPhotoWithPermission(caller, 9, new ArrayList<>(List.of(photo.getPath())), 1, false, null, null,
                (activity, paths) -> { imported.addAll(paths); return Unit.INSTANCE; });
        TranslationHost.idle();

        // The album is built from the intent the router started from the caller, so it receives
        // the preselected path.
        RCAlbumActivity album = Robolectric.buildActivity(RCAlbumActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TranslationHost.idle();
        album.findViewById(R.id.btn_import).performClick();
        // Waits at most 100 × 50 ms, about five seconds, idling the looper between checks, and
        // stops as soon as a path has arrived.
        for (int i = 0; i < 100 && imported.isEmpty(); i++) {
            Thread.sleep(50);
            TranslationHost.idle();
        }
        assertEquals(List.of(photo.getPath()), imported);
    }
}
