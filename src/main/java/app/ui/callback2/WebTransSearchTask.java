/*
 * Handles the page text fetched for an address on the web translation screen. Empty content shows
 * loading and a toast. Otherwise the text is cached in urlCache under the page address and passed
 * to translateText.
 */
package app.ui.callback2;

import android.text.TextUtils;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.utils.ToastUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebTransSearchTask implements Runnable {

    /**
     * As the constructor shows, url holds the fetched content and key holds the page address used
     * as the cache key.
     */
    public final String url;

    public final WebTransActivity activity;

    public final String key;

    @Override
    public final void run() {
        String content = this.url;
        WebTransActivity webTransActivity = this.activity;
        String pageUrl = this.key;

        Intrinsics.checkNotNullParameter(webTransActivity, "this$0");
        // Only the page address is null-checked on entry; the content may be null.
        Intrinsics.checkNotNullParameter(pageUrl, "$url");
        // Null and empty content take the same path: the run ends without caching or translating
        // anything.
        if (TextUtils.isEmpty(content)) {
            webTransActivity.showLoading();
            ToastUtils.showNormal("查找网址内容为空");
            return;
        }
        Map<String, String> map = webTransActivity.urlCache;
        Intrinsics.checkNotNull(map);
        Intrinsics.checkNotNull(content);
        // A later fetch for the same page address overwrites the cached content.
        map.put(pageUrl, content);
        webTransActivity.translateText(content);
    }

    public WebTransSearchTask(String content, WebTransActivity webTransActivity, String pageUrl) {
        this.url = content;
        this.activity = webTransActivity;
        this.key = pageUrl;
    }
}
