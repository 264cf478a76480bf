/*
 * Loads the languages_tips.json asset into the static TransInit.languageTipsMap, keyed by each
 * entry's name. The map is replaced only after the file has been read and parsed, so an
 * IOException keeps the previous map.
 */
package ui.base.task;

import com.google.gson.Gson;
import com.hd.trans.db.bean.LanguageTips;
import com.hd.trans.framework.rom.IOUtils;
import com.hd.trans.ui.base.TransInit;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public final class LanguageTipsLoader implements Runnable {

    public final TransInit transInit;

    public LanguageTipsLoader(TransInit transInit) {
        this.transInit = transInit;
    }

    @Override
    public final void run() {
        String str;

        InputStream bufferedInputStream = null;
        try {
            bufferedInputStream = TransInit.context.getAssets().open("languages_tips.json");
            str = IOUtils.toString(bufferedInputStream);
            Gson gson = new Gson();
            List<LanguageTips> arrayList = gson.fromJson(str, new TransInit.LanguageTipsListType(transInit).getType());
            TransInit.languageTipsMap = new HashMap<>();
            // Entries sharing a name overwrite earlier ones, so the last one in the file wins.
            for (LanguageTips tips : arrayList) {
                TransInit.languageTipsMap.put(tips.getName(), tips);
            }
            // The parsed list is only needed to fill the map.
            arrayList.clear();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(bufferedInputStream);
        }
    }
}
