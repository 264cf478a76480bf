/*
 * Reports page loading to a WebHost. It shows the progress bar on start and records failures in
 * the host's loadFailed flag. On finish it either shows an error or clears the state view. The
 * flag is reset in onPageStarted and set by either error callback, so an error during a load turns
 * the following onPageFinished into an error display.
 */
package app.ui.base;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ocr.viewmodel.AppContextHolder;
import app.ui.web.WebPageFragment;

import com.garsalix.frame.views.stateview.StateView;

public class HostWebViewClient extends WebViewClient {
    public final WebHost owner;

    public HostWebViewClient(WebHost owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // Cancels rather than proceeds, so a page with a certificate error never loads.
        handler.cancel();
        owner.showError(ERROR_FAILED_SSL_HANDSHAKE, "加载错误");
        owner.loadFailed = true;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (owner.loadFailed) {
            owner.showError(1, "加载错误");
        } else {
            StateView stateView = owner.stateView;
            boolean delayClear = false;
            // On success the state view is reset, and any overlay is detached and its reference
            // cleared so it is not removed twice.
            stateView.showState(null, delayClear);
            if (stateView.overlayView != null) {
                stateView.removeView(stateView.overlayView);
                stateView.overlayView = null;
            }
        }
        WebPageFragment wfp = owner.webPageFragment;
        wfp.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        owner.loadFailed = false;
        WebPageFragment wfp = owner.webPageFragment;
        wfp.progressBar.setVisibility(View.VISIBLE);
        // The host's status bar color is reapplied at each page start.
        owner.getBetterActivity().getWindow().setStatusBarColor(owner.statusBarColor);
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Setting the flag here makes the later onPageFinished show an error instead of clearing
        // the state.
        super.onReceivedError(view, errorCode, description, failingUrl);
        owner.showError(errorCode, description);
        owner.loadFailed = true;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load every request itself.
        return false;
    }
}
