/*
 * Fetches the text of the web page at the given URL and hands the result to a
 * WebTranslateResultCallback built with the same activity and URL.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;

import app.util.HtmlTextFetcher;
import kotlin.jvm.internal.Intrinsics;

public final class WebUrlTranslateTask implements Runnable {
    public final String url;
    public final WebTransActivity activity;

    public WebUrlTranslateTask(String url, WebTransActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String url = this.url;
        WebTransActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        (new HtmlTextFetcher()).fetchText(url, new WebTranslateResultCallback(activity, url));
    }
}
