/*
 * Opens HomeActivity2 with camera and microphone granted, on a 2000dp-tall screen so the tools
 * grid lays out its tiles. For each of four tile titles it finds the grid child whose ll_menu
 * shows that title as its second child, and checks the tile is shown with some height. It then
 * clicks the tile, pulls the started intent with next, and builds and sets up that activity to
 * confirm it launches.
 */
package com.teldabex.tibetanlanguage.ui.fragment.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import run.StandInRunner;

/** The home screen's tools tab shows its sections' tiles, and a tile of each section opens its screen. */
@RunWith(StandInRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeToolsTest {

    /**
     * Tries up to 50 times, sleeping 100 ms and idling the main looper 100 ms on each try, so
     * about five seconds in all. It returns null if nothing was started, which the caller asserts
     * against by tile name.
     */
    static Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 50 && (intent = shadowOf(from).getNextStartedActivity()) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return intent;
    }

    @Test
    public void aTileOfEachSectionOpensItsScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().visible().get();
        RecyclerView grid = home.findViewById(R.id.rv_fun);
        // translation, audio and video, scan (the ID card scan), recognition
        for (String name : new String[] {"语音翻译", "音频转文字", "证件扫描", "拍照识别"}) {
            View tile = null;
            for (int i = 0; i < grid.getChildCount() && tile == null; i++) {
                ViewGroup menu = grid.getChildAt(i).findViewById(R.id.ll_menu);
                // The title is read from the menu's child at index 1, and rows without an ll_menu
                // are skipped.
                if (menu != null && name.contentEquals(((TextView) menu.getChildAt(1)).getText())) tile = grid.getChildAt(i);
            }
            assertTrue(name, tile != null && tile.isShown() && tile.getHeight() > 0);
            Thread.sleep(600);
            tile.performClick();
            Intent screen = next(home);
            assertNotNull(name, screen);
            // setup() takes the target through create, start and resume, so a screen that throws
            // on launch fails the test.
            Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
        }
    }
}
