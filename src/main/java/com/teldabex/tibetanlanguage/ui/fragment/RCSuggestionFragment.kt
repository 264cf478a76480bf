package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import app.ui.callback3.SoftKeyboardResizer
import app.ui.callback3.SuggestionNavigator
import app.frame.ui.base.WebHost
import app.frame.ui.web.WebPageFragment
import app.ui.widget.toolbar.ToolbarItem
import app.ui.widget.toolbar.ToolbarItemBuilder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/Suggestion")
open class RCSuggestionFragment : WebHost() {
    /**
     * Must be assigned in initArgs before titleConfig is first read, since the lazy builder reads
     * it and an unset lateinit throws.
     */
    lateinit var title: String
    private val titleConfig by lazy {
        ToolbarItemBuilder(com.hd.trans.R.mipmap.black_back, null, 0, title).build()
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A positive string resource id takes precedence over the plain title argument
        title = args.getInt("paramTwo", DEFAULT_VALUE).let {
            if (it <= 0) {
                // A missing "title" argument yields an empty title rather than null.
                args.getString("title", "")
            } else {
                resources.getString(it)
            }
        }
    }

    override fun statusBarColor(): Int {
        return getColorCompat(2131100087)
    }

    override fun titleBarConfig(): ToolbarItem? {
        return titleConfig
    }

    // Lets the web view go back in its history before the page itself is closed
    override fun interceptBackPressed(): Boolean {
        val webView = (shareTextFileManagerLazy as WebPageFragment).webView
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onToolbarBack() {
        hostActivity().onBackPressed()
    }

    open fun updateTitle(newTitle: String?) {
        // A null title leaves the toolbar unchanged. Both the listener and the stored hint are
        // set, so the shown text and the item's state stay in step.
        newTitle?.let { title ->
            titleConfig.let {
                it.listener?.setHint(title)
                it.hint = title
            }
        }
    }

    /**
     * JavaScript calls arrive off the main thread, so the navigation is posted to the web view's
     * UI thread.
     */
    @JavascriptInterface
    fun fdUserAccountLoginOut() {
        (shareTextFileManagerLazy as WebPageFragment).webView.post(
            SuggestionNavigator(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        (shareTextFileManagerLazy as WebPageFragment).webView.destroy()
    }

    override fun onPause() {
        // The web view is paused and resumed with the fragment.
        super.onPause()
        (shareTextFileManagerLazy as WebPageFragment).webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        (shareTextFileManagerLazy as WebPageFragment).webView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SoftKeyboardResizer(hostActivity())
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
