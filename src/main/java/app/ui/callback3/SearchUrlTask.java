/*
 * Delivers fetched content to the web-translate fragment. Empty or null content shows the loading
 * state and a toast. Otherwise the content is cached in the fragment's record map under the url
 * and then loaded.
 */
package app.ui.callback3;

import android.text.TextUtils;

import com.hd.trans.utils.ToastUtils;

import java.util.Map;

public final class SearchUrlTask
        implements Runnable {
    public final String content;
    public final WebTranslateFragment view;
    public final String url;

    @Override
    public final void run() {
        String content = this.content;
        WebTranslateFragment view = this.view;
        // TextUtils.isEmpty treats null and a zero-length string the same way.
        if (TextUtils.isEmpty(content)) {
            view.showLoadingState();
            ToastUtils.showNormal("\u67e5\u627e\u7f51\u5740\u5185\u5bb9\u4e3a\u7a7a");
        } else {
            // cache the fetched content for this address
            Map cache = view.getRecordMap();
            // Putting the same url again replaces the earlier cached content.
            cache.put(this.url, content);
            view.loadUrl(content);
        }
    }

    public SearchUrlTask(String string, WebTranslateFragment webTranslateFragment, String string2) {
        this.content = string;
        this.view = webTranslateFragment;
        this.url = string2;
    }
}
