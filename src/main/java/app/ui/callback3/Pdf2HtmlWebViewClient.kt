/*
 * WebView client for the PDF-to-HTML preview that ties page loading to the fragment. The keyboard
 * is hidden when a page starts loading, and the view model's loading indicator is hidden when it
 * finishes. Load errors are passed on to the fragment's showError.
 */
package app.ui.callback3

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ocr.viewmodel.AppContextHolder
import com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewFragment

/**
 * @param fragment Pdf2HtmlPreviewFragment
 */
class Pdf2HtmlWebViewClient(val fragment: Pdf2HtmlPreviewFragment) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Defers to the default behavior, so the WebView itself loads every requested URL.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AppContextHolder.hideKeyboard(fragment.betterActivity)
    }

    override fun onPageFinished(view: WebView, url: String) {
        fragment.previewViewModel.hideLoading()
        super.onPageFinished(view, url)

    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        fragment.showError(errorCode, description)
    }
}
