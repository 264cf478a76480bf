/*
 * Drives web translation under Robolectric. A page address is typed into the input and sent with
 * the translate button. The first test waits on the database rather than the screen, then checks
 * the saved record's source and translated text and that the single free use was spent. The second
 * test feeds an empty address and then a page the server answers with 404, and checks each time
 * that the loading state is undone and nothing reaches the clipboard.
 */
package com.teldabex.tibetanlanguage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.limit4Use.Limit4Use;
import com.teldabex.tibetanlanguage.global.Config;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import run.PaidVip;
import run.StandInRunner;
import run.TranslationHost;

/** Web page translation: a page the stand-in server serves is fetched, its text translated and kept as a record. */
@RunWith(StandInRunner.class)
public class WebTranslateTest {
    @Test
    public void translatesAServedPageAndStoresTheRecord() throws Exception {
        Application app = TranslationHost.start();
        // A free user with one free use of web translation (1042), as cloud control grants it.
        Limit4Use.getInstance().setLimitAllRule(new Config.LimitRule(1042, 1));
        // The page address is built from the app.base.url system property, so the run must set it;
        // if it is unset, the concatenation below produces a string that starts with null.
        WebTransActivity activity = Robolectric.buildActivity(WebTransActivity.class, new Intent(app, WebTransActivity.class)).setup().get();
        ((TextView) activity.findViewById(R.id.et_content)).setText(System.getProperty("app.base.url") + "text/page.html");
        activity.findViewById(R.id.btn_translate).performClick();

        // Polls until at least one record exists. The list is then queried again with the same two
        // false arguments, so the assertions see the same list the wait saw.
        TranslationHost.waitUntil(() -> !DataBaseMgr.getInstance().getAllRecords(false, false).isEmpty());
        List<TranslateRecord> records = DataBaseMgr.getInstance().getAllRecords(false, false);
        // A single click is expected to leave exactly one record.
        assertEquals(1, records.size());
        // The stored text is passed as the assertion message, so a failure shows what was actually
        // saved.
        assertTrue(records.get(0).getContentOrig(), records.get(0).getContentOrig().contains("你好，朋友"));
        assertTrue(records.get(0).getContentTranslate(), records.get(0).getContentTranslate().contains("hello，friend"));
        // With a limit rule of count 1 for code 1042, one successful translation brings the stored
        // count down to 0.
        assertEquals(0, DataBaseMgr.getInstance().getLimit2Code(1042).getCount());
    }

    @Test
    public void anEmptyOrMissingPageEndsTheLoadingAndCopiesNothing() throws Exception {
        PaidVip.signIn("13900139033");
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        // The route is opened from a plain AppCompatActivity, and the page is then built from the
        // intent the router started. The short idle lets posted navigation work run first.
        Router.build("/app/webTranslate").navigation(home);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FatherActivity page = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // an empty address, then a page the server answers with 404
        for (String address : new String[] {"", System.getProperty("app.base.url") + "text/missing.html"}) {
            ((TextView) page.findViewById(R.id.et_content)).setText(address);
            TranslationHost.tap(page.findViewById(R.id.btn_translate));
            // Waits up to 100 rounds of 100 ms, about 10 s in all, for the progress bar to stop
            // being visible, and leaves early once it is hidden.
            for (int i = 0; i < 100 && page.findViewById(R.id.pb_loading).getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertEquals(page.getString(R.string.translate_in_web), ((TextView) page.findViewById(R.id.tv_button_text)).getText().toString());
            assertEquals(View.GONE, page.findViewById(R.id.pb_loading).getVisibility());
            // No primary clip means no text from the failed load was copied.
            assertFalse(((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        }
    }
}
