package app.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import app.ui.web.WebPageFragment

/**
 * A page that shows the web page of its "url" argument in a child WebPageFragment: the load goes
 * to the state view (HostWebViewClient), the progress and the page title come back through
 * PageChromeClient (setPageTitle → onPageUrl), and the page's scripts reach the subclass's
 * @JavascriptInterface methods. Back goes back in the page's history first
 * (interceptBackPressed).
 */
abstract class WebHost : PageFragment() {

    @JvmField
    var url: String? = null

    /** Set when a load fails; HostWebViewClient keeps the error shown until the next load. */
    @JvmField
    var loadFailed = false

    @JvmField
    val webPageFragment = WebPageFragment()

    @JvmField
    var statusBarColor = 0

    override fun parseArguments(args: Bundle) {
        super.parseArguments(args)
        url = args.getString("url")
    }

    override fun createContentView(container: ViewGroup): View =
        FrameLayout(container.context).apply { id = View.generateViewId() }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        statusBarColor = getStatusBarColor()
        childFragmentManager.beginTransaction().replace(view.id, webPageFragment).commit()
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!interceptBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /** WebPageFragment calls this once its web view exists. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun onWebViewReady(page: WebPageFragment) {
        page.webView.settings.javaScriptEnabled = true
        page.webView.settings.domStorageEnabled = true
        page.webView.webViewClient = HostWebViewClient(this)
        page.webView.webChromeClient = PageChromeClient(this, page)
        page.webView.addJavascriptInterface(this, "android")
        url?.let { page.webView.loadUrl(it) }
    }

    fun setPageTitle(title: String?) = onPageUrl(title)

    /** The title the page reports (a page without one reports its address). */
    open fun onPageUrl(url: String?) {}

    open fun interceptBackPressed(): Boolean = false
}
