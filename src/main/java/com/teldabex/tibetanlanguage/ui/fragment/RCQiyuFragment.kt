/*
 * Shows a web support page inside a WebHost with a back-arrow toolbar. It passes pause, resume and
 * destroy on to the embedded WebView and sets the window to resize for the soft keyboard.
 * parseArguments must run before the toolbar is first read, because the lazy toolbar reads the
 * lateinit titleText.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.ui.base.WebHost
import app.ui.callback3.SoftKeyboardResizer
import app.ui.widget.toolbar.ToolbarItem
import app.ui.widget.toolbar.ToolbarItemBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R

/**
 * 联系客服
 */
@Route(path = "/app/qiyu")
open class RCQiyuFragment : WebHost() {

    lateinit var titleText: String
    /**
     * Built on the first getTitleConfig call; reading titleText before parseArguments sets it
     * throws UninitializedPropertyAccessException.
     */
    private val mTitleConfig: ToolbarItem by lazy {
        ToolbarItemBuilder(
            com.hd.trans.R.mipmap.black_back,
            null,
            0,
            titleText
        ).build()
    }

    /* ── 导航栏配制 ── */
    override fun getTitleConfig(): ToolbarItem? = this.mTitleConfig

    /* ── 状态栏配制 ── */
    override fun getStatusBarColor(): Int = getColorRes(R.color.white)

    override fun parseArguments(args: Bundle) {
        super.parseArguments(args)

        this.titleText = "联系客服"
        // Assigned after super.parseArguments, so these values replace any that the base set from
        // args.
        this.url = "https://support.example/client?k=YOUR_QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=YOUR_QIYU_GROUP_ID"
    }

    override fun onSearchClick() {
        // Closes the whole hosting activity, not just this fragment.
        betterActivity.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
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

    /**
     *  监听软键盘的弹出和收起
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE shrinks the window above the keyboard, and STATE_VISIBLE asks for the
        // keyboard to show when the window gains focus.
        betterActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        SoftKeyboardResizer(betterActivity)
    }
}
