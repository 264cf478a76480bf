/*
 * Runnable that fetches the text at the stored URL and sends the result to the web-translate
 * fragment through a FragmentUiCallback.
 */
package app.ui.callback3;

import kotlin.jvm.internal.Intrinsics;

import app.util.HtmlTextFetcher;

public final class UrlLoadRunnable implements Runnable {
    public final String url;
    public final WebTranslateFragment fragment;

    public UrlLoadRunnable(String url, WebTranslateFragment webTranslateFragment) {
        this.url = url;
        this.fragment = webTranslateFragment;
    }

    @Override
    public final void run() {
        String url = this.url;
        WebTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A new fetcher is created on every run, and the callback is given both the fragment and
        // the URL.
        new HtmlTextFetcher().fetchText(url, new FragmentUiCallback(fragment, url));
    }
}
