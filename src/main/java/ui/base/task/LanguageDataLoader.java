/*
 * Rebuilds the language table from the bundled languages.json asset: the JSON is parsed with Gson,
 * ids of same-named rows already stored are carried over, the table is cleared and refilled, and
 * three languages are then recorded. An IOException while opening or reading the asset is printed
 * and leaves the table untouched, since the delete comes later.
 */
package ui.base.task;

import android.util.Log;

import com.google.gson.Gson;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.framework.rom.IOUtils;
import com.hd.trans.ui.base.TransInit;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class LanguageDataLoader implements Runnable {
    public final TransInit transInit;

    @Override
    public final void run() {
        InputStream inputStream = null;
        TransInit.LanguageListType listType;
        String str;
        try {
            inputStream = TransInit.context.getAssets().open("languages.json");
            str = IOUtils.toString(inputStream);
            listType = new TransInit.LanguageListType(this.transInit);
            List<HuDunLanguage> languageList = new Gson().fromJson(str, listType.getType());
            List<HuDunLanguage> cacheLanguageList = DataBaseMgr.getInstance().getAllLanguages(true);
            // With an empty table the parsed ids are kept as they are; otherwise each parsed entry
            // takes the id of the first stored row with an equal name, so a stored row with id 7
            // gives 7 to the parsed entry of the same name.
            if (!cacheLanguageList.isEmpty()) {
                for (HuDunLanguage language : languageList) {
                    for (HuDunLanguage cl : cacheLanguageList) {
                        if (language.getName().equals(cl.getName())) {
                            language.setId(cl.getId());
                            break;
                        }
                    }
                }
                Log.d("TransInit", "数据库版本不一致，更新了语言数据库表格");
            }
            DataBaseMgr.getInstance().deleteAllLanguages();
            DataBaseMgr.getInstance().addLanguages(languageList);
            HuDunLanguage ja = DataBaseMgr.getInstance().getLanguageByName("日语");
            HuDunLanguage zh = DataBaseMgr.getInstance().getLanguageByName("中文（简体）");
            HuDunLanguage en = DataBaseMgr.getInstance().getLanguageByName("英语");
            // Each of the three languages is recorded once with true and once with false, in the
            // same order.
            DataBaseMgr.getInstance().addLanguageRecord(ja, true);
            DataBaseMgr.getInstance().addLanguageRecord(en, true);
            DataBaseMgr.getInstance().addLanguageRecord(zh, true);
            DataBaseMgr.getInstance().addLanguageRecord(ja, false);
            DataBaseMgr.getInstance().addLanguageRecord(en, false);
            DataBaseMgr.getInstance().addLanguageRecord(zh, false);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    public LanguageDataLoader(TransInit transInit) {
        this.transInit = transInit;
    }
}
