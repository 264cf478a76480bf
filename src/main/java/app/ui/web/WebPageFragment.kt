/*
 * Builds its views in code, then hands itself to the parent fragment once they exist. Both
 * lateinit fields are set in onCreateView, so reading them before that throws.
 */
package app.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.ui.base.WebHost

/** The web view of a WebHost page, with the load progress bar along its top. */
class WebPageFragment : Fragment() {
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        webView = WebView(context)
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        return FrameLayout(context).apply {
            addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The height is 3 dp converted to pixels and truncated: at density 2.75 that is 8.25,
            // giving 8 px. Because the bar is added second, it draws over the web view.
            addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (3 * context.resources.displayMetrics.density).toInt()))
        }
    }

    /**
     * The cast throws ClassCastException if the parent fragment is not a WebHost, and throws
     * NullPointerException if there is no parent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as WebHost).onWebViewReady(this)
    }
}
