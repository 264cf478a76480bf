/*
 * Checks back handling in pages hosted by FatherActivity. Each route is navigated from a plain
 * AppCompatActivity and then opened with open, which idles briefly and builds the host from the
 * started intent. The high cashier and the crop page must show a dialog on back and keep the
 * activity alive. The permission settings page must finish when its title bar back button is
 * tapped.
 */
package com.teldabex.tibetanlanguage.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import run.StandInRunner;
import run.TranslationHost;

/** The back key asks the page first: the high cashier offers its retain dialog, the crop page of a shot asks before leaving; the title bar's back button leaves the page. */
@RunWith(StandInRunner.class)
public class BackKeyTest {

    /**
     * Consumes the next started intent of from, so a second call on the same activity opens a
     * different screen.
     */
    static FatherActivity open(Activity from) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return Robolectric.buildActivity(FatherActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theBackKeyReachesThePage() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/vipHigh").navigation(home);
        FatherActivity cashier = open(home);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);   // the coupon countdown ends
        cashier.onBackPressed();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The retain dialog is looked up by its tag in the child fragment manager of the first
        // hosted fragment.
        assertNotNull(cashier.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("retain"));
        assertFalse(cashier.isFinishing());

        // A blank 60 by 40 JPEG in the cache gives the crop page a real image path to open.
        File photo = new File(home.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RouterUtils.INSTANCE.openCropOne(home, new ArrayList<>(List.of(photo.getPath())), RCOcrType.CameraWords, true, false);
        FatherActivity crop = open(home);
        crop.onBackPressed();
        // A dialog that is showing, together with an activity that is not finishing, shows that
        // back asked first instead of leaving.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(crop.isFinishing());
    }

    @Test
    public void theTitleBarsBackLeavesThePage() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/permissionSetting").navigation(home);
        FatherActivity page = open(home);
        // The back view's id comes from the com.garsalix.frame R class, where the title bar's back
        // view is declared.
        TranslationHost.tap(page.findViewById(com.garsalix.frame.R.id.ui_top_bar_back));
        assertTrue(page.isFinishing());
    }
}
