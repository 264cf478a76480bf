/*
 * Wraps a data-bound content layout in a title-bar page. The base class inflates and binds
 * getContentLayoutId, and initContentView receives the binding. When shouldShowTitleBar is true,
 * the content is placed under a bar showing getTitleText and a back button.
 */
package com.dornenor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.teldabex.tibetanlanguage.R

/**
 * A page under a title bar (getTitleText, with a back button); its content is the bound layout
 * getContentLayoutId, handed to initContentView.
 */
abstract class HdTitleBaseFragment<T : ViewDataBinding> : HdBingBaseFragment<T>() {

    abstract fun getTitleText(): String

    abstract fun getContentLayoutId(): Int

    open fun initContentView(viewDataBinding: T, bundle: Bundle?) {}

    override fun getLayoutId(): Int = getContentLayoutId()

    override fun initView(viewDataBinding: T, bundle: Bundle?) = initContentView(viewDataBinding, bundle)

    fun getViewBinding(): T = getBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        // Without a title bar, the bound content is the fragment's whole view.
        if (!shouldShowTitleBar()) return content
        // The cast requires the root of ui_hd_title_page to be a LinearLayout. Missing title or
        // back views are skipped by the ?. calls.
        val page = inflater.inflate(R.layout.ui_hd_title_page, container, false) as LinearLayout
        page.findViewById<TextView>(R.id.tv_hd_title)?.text = getTitleText()
        page.findViewById<View>(R.id.iv_hd_back)?.setOnClickListener {
            // Goes through the dispatcher so any registered back callbacks run before the default
            // handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Zero height with weight 1 makes the content fill the space left under the title bar.
        page.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }
}
