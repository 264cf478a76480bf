/*
 * Relays fetched page text or an error message to the web-translation activity, posting either a
 * search task or a toast runnable onto its UI thread.
 */
package app.ui.callback2

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity
import app.util.HtmlTextFetcher

class WebTranslateResultCallback(
    private val activity: WebTransActivity,
    private val url: String,
) : HtmlTextFetcher.TextCallback {

    override fun onText(text: String?) {
        activity.runOnUiThread(WebTransSearchTask(text, activity, url))
    }

    override fun onError(message: String?) {
        activity.runOnUiThread(WebTransToastRunnable(activity, message))
    }
}
