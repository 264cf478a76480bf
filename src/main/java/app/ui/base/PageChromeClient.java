/*
 * Mirrors page load progress into the fragment's progress bar and passes each received page title
 * to the host.
 */
package app.ui.base;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.web.WebPageFragment;

public class PageChromeClient extends WebChromeClient {

    public final WebHost owner;
    public final WebPageFragment fragment;

    public PageChromeClient(WebHost owner, WebPageFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The WebView reports progress from 0 to 100, passed to the bar unscaled.
        fragment.progressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        owner.setPageTitle(title);
    }

}
