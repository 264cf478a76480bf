/*
 * WebChromeClient whose progress and title callbacks only call the default implementations and add
 * no behaviour of their own.
 */
package app.ui.callback3

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebProgressClient() : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }
}
