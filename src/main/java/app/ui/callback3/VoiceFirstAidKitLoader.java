/*
 * A Runnable that reads a JSON array of VoiceFirstAidKit entries from the host activity's assets,
 * parses it with Gson and stores the result in PhraseTransFragment.sceneKitMap, keyed by name. The
 * stream is closed in every path. An empty file or an IOException leaves the existing map
 * untouched.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.model.bean.VoiceFirstAidKit;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;

public final class VoiceFirstAidKitLoader implements Runnable {
    public final PhraseTransFragment fragment;

    @Override
    public final void run() {
        PhraseTransFragment phraseTransFragment = this.fragment;
        int i = PhraseTransFragment.defaultIndex;
        InputStream inputStream = null;
        // 从 assets 读取 JSON，并按名称建立索引
        try {
            inputStream = phraseTransFragment.getBetterActivity().getAssets().open("voice_first_aid_kit.json");
            String json = IOUtils.toString(inputStream);

            if (json.length() != 0) {
                List list = new Gson().fromJson(json, new VoiceKitListType().getType());
                List kits = list;
                // A fresh map replaces any earlier one, so running the loader again drops stale
                // entries.
                phraseTransFragment.sceneKitMap = new HashMap<>();
                Iterator it = kits.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    VoiceFirstAidKit voiceFirstAidKit = (VoiceFirstAidKit) next;
                    HashMap<String, VoiceFirstAidKit> kitMap = phraseTransFragment.sceneKitMap;
                    if (kitMap != null) {
                        // Kits that share a name collapse to one entry, and the later kit in the
                        // file wins.
                        kitMap.put(voiceFirstAidKit.getName(), voiceFirstAidKit);
                    }
                }
                // Clearing the parsed list does not touch the map, which still references the same
                // kit objects.
                kits.clear();
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
    }

    public VoiceFirstAidKitLoader(PhraseTransFragment phraseTransFragment) {
        this.fragment = phraseTransFragment;
    }
}
