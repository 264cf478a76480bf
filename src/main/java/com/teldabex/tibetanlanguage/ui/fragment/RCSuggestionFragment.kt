/*
 * Hosts a web page in a web view under a toolbar whose title comes from the launch arguments.
 * parseArguments must set title before the lazily built toolbar item is first read. updateTitle
 * later changes the hint on that same item. Pause, resume and destroy are forwarded to the
 * embedded web view, and back presses move through the web history before the page closes. A
 * method marked for JavaScript access hands a SuggestionNavigator to the web view's thread.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import app.ui.callback3.SoftKeyboardResizer
import app.ui.callback3.SuggestionNavigator
import app.ui.base.WebHost
import app.ui.widget.toolbar.ToolbarItem
import app.ui.widget.toolbar.ToolbarItemBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

@Route(path = "/app/Suggestion")
open class RCSuggestionFragment : WebHost() {
    /**
     * Must be assigned in parseArguments before mTitleConfig is first read, since the lazy builder reads
     * it and an unset lateinit throws.
     */
    lateinit var title: String
    private val mTitleConfig by lazy {
        ToolbarItemBuilder(com.hd.trans.R.mipmap.black_back, null, 0, title).build()
    }

    override fun parseArguments(args: Bundle) {
        super.parseArguments(args)
        // A positive string resource id takes precedence over the plain title argument
        title = args.getInt("paramTwo", DEFAULT_VALUE).let {
            // For example, if paramTwo is missing, DEFAULT_VALUE 0 selects the "title" string, and
            // an empty title is used if that is also missing.
            if (it <= 0) {
                args.getString("title", "")
            } else {
                resources.getString(it)
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.white)
    }

    override fun getTitleConfig(): ToolbarItem? {
        return mTitleConfig
    }

    // Lets the web view go back in its history before the page itself is closed
    override fun interceptBackPressed(): Boolean {
        val webView = webPageFragment.webView
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onBackClick() {
        betterActivity.onBackPressed()
    }

    open fun updateTitle(newTitle: String?) {
        // A null newTitle leaves the toolbar unchanged; otherwise the listener and the stored hint
        // both receive the new text.
        newTitle?.let { title ->
            mTitleConfig.let {
                it.listener?.setHint(title)
                it.hint = title
            }
        }
    }

    @JavascriptInterface
    fun fdUserAccountLoginOut() {
        // post runs the navigator on the view's UI thread rather than the JavaScript bridge
        // thread.
        webPageFragment.webView.post(
            SuggestionNavigator(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the web view once the fragment itself is torn down.
        webPageFragment.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        webPageFragment.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webPageFragment.webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SoftKeyboardResizer(betterActivity)
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
