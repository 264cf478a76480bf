/*
 * Starts the test host application, then drives TextTranslateActivity and TextHisActivity
 * directly. The first test types text, taps translate, waits for the result view and checks the
 * single stored TranslateRecord. It then builds the history from the intent the activity started
 * and waits for exactly one row. The second test opens the history's delete confirmation,
 * recreates the activity, and checks that the confirmation fragment is gone afterwards.
 */
package com.teldabex.tibetanlanguage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.teldabex.tibetanlanguage.ui.activity.TextHisActivity;
import com.teldabex.tibetanlanguage.ui.activity.TextTranslateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import run.StandInRunner;
import run.TranslationHost;

/** Text translation: a typed text goes through the stand-in server (api/v4/quickfanyi), is shown and kept as a record, which the history lists. */
@RunWith(StandInRunner.class)
public class TextTranslateTest {
    @Test
    public void translatesTypedTextShowsItAndStoresTheRecord() throws Exception {
        Application app = TranslationHost.start();
        // As the tools menu opens it (RouterToFunctionAction, RCOcrType.TextTranslate).
        Intent intent = new Intent(app, TextTranslateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is the flag an activity started from an application context
        // needs.
        TextTranslateActivity activity = Robolectric.buildActivity(TextTranslateActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.et_content)).setText("你好");
        activity.findViewById(R.id.btn_translate).performClick();

        TextView result = activity.findViewById(R.id.tv_translate_result);
        TranslationHost.waitUntil(() -> result.getText().length() > 0);
        assertEquals("hello", result.getText().toString().trim());
        // Exactly one record must exist, holding the typed text and the target language's name.
        List<TranslateRecord> records = DataBaseMgr.getInstance().getAllRecords(false, false);
        assertEquals(1, records.size());
        assertEquals("你好", records.get(0).getContentOrig());
        assertEquals("英语", records.get(0).getLanguageTo().getName());

        // The history with that record and no favourite: the all-records tab shows its row.
        TranslationHost.tap(activity.findViewById(R.id.tv_history_more));
        TextHisActivity his = Robolectric.buildActivity(TextHisActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = his.getDataBinding().recycler;
        // Rows load after the screen opens, so the list must be shown with exactly one row before
        // the assertion.
        TranslationHost.waitUntil(() -> rows.isShown() && rows.getChildCount() == 1);
        assertTrue(rows.isShown() && rows.getChildCount() == 1);
    }

    @Test
    public void aTurnedScreenClosesTheDeleteConfirmInsteadOfFailing() throws Exception {
        TranslationHost.start();
        ActivityController<TextHisActivity> his = Robolectric.buildActivity(TextHisActivity.class).setup();
        his.get().getDataBinding().bottomButton.performClick();
        TranslationHost.idle();
        // The confirmation opened by the bottom button is found under the tag TextHisActivity.
        assertNotNull(his.get().getSupportFragmentManager().findFragmentByTag("TextHisActivity"));
        his.recreate();   // the system rebuilds the dialog without its options
        TranslationHost.idle();
        // After recreate, no fragment may remain under that tag.
        assertNull(his.get().getSupportFragmentManager().findFragmentByTag("TextHisActivity"));
    }
}
