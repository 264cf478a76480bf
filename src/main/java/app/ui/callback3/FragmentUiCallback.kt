/*
 * Hands fetched text to the fragment's activity UI thread, running a search task on success and a
 * toast on error.
 */
package app.ui.callback3

import app.util.HtmlTextFetcher

class FragmentUiCallback(val fragment: WebTranslateFragment, val tag: String) : HtmlTextFetcher.TextCallback {
    override fun onText(text: String?) {
        fragment.betterActivity.runOnUiThread(SearchUrlTask(text, fragment, tag))
    }

    override fun onError(error: String?) {
        fragment.betterActivity.runOnUiThread(ShowToastRunnable(fragment, error))
    }
}
