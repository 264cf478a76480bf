/*
 * Runs a text through HdTranslateComponent between two languages looked up by name, and stores the
 * completed result as a TranslateRecord the way the translation screens do. The callback either
 * writes that record or keeps the failure's code and message. The test then polls the record table
 * until a record appears or a failure is seen. It asserts that there was no failure, that exactly
 * one record exists, and that the record holds the expected translation and target language.
 */
package com.hd.trans;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.ui.base.TransInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import run.StandInRunner;
import run.TranslationHost;

/** A text goes through HdTranslateComponent to the server (api/v4/quickfanyi) and is kept as a TranslateRecord. */
@RunWith(StandInRunner.class)
public class HdTranslateComponentTest {

    @Test
    public void translatesThroughTheServerAndKeepsTheRecord() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The module is initialised before DataBaseMgr is used for the language lookups below.
        TransInit.Builder(context).build();
        HuDunLanguage zh = DataBaseMgr.getInstance().getLanguageByName("中文");
        HuDunLanguage bo = DataBaseMgr.getInstance().getLanguageByName("藏语");
        // A one-element array lets the anonymous callback report a failure back to the test
        // method, because locals captured by it must be effectively final.
        String[] failure = new String[1];
        // As the translation screens do: the result is stored as a record of the two languages.
        new HdTranslateComponent(context).translationText(context, "你好，朋友", zh.getTranslateCode(), bo.getTranslateCode(),
                new TranslateCallback() {
                    @Override
                    public void onTranslateCompleted(String data, String from, String to, boolean status) {
                        TranslateRecord record = new TranslateRecord();
                        record.setLanguageFrom(zh);
                        record.setLanguageTo(bo);
                        record.setContentOrig("你好，朋友");
                        // The result is trimmed before storing, so whitespace around the server's
                        // text does not reach the compared value.
                        record.setContentTranslate(data.trim());
                        record.setTriggerTime(System.currentTimeMillis());
                        DataBaseMgr.getInstance().isContain(record);
                        DataBaseMgr.getInstance().addTranslateRecord(record);
                    }

                    @Override
                    public void onTranslateFailed(int code, String msg) {
                        failure[0] = code + " " + msg;
                    }
                });
        // The table is read once before waiting, in case the callback already ran during the call.
        List<TranslateRecord> records = DataBaseMgr.getInstance().getAllRecords(false, false);
        // Waits at most 200 × 50 ms, about ten seconds, and stops early once a record or a failure
        // is seen.
        for (int i = 0; i < 200 && records.isEmpty() && failure[0] == null; i++) {
            Thread.sleep(50);
            TranslationHost.idle();
            records = DataBaseMgr.getInstance().getAllRecords(false, false);
        }
        // The failure is checked first, so a server error shows its code and message instead of a
        // bare size mismatch.
        assertEquals(null, failure[0]);
        assertEquals(1, records.size());
        assertEquals("བཀྲ་ཤིས་བདེ་ལེགས།，གྲོགས་པོ།", records.get(0).getContentTranslate());
        assertEquals("藏语", records.get(0).getLanguageTo().getName());
    }
}
