/*
 * Must be called from a coroutine; the listener is read from the fragment's globalLayoutListener
 * value and cast, so a value of any other type throws ClassCastException.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.view.ViewTreeObserver
import kotlinx.coroutines.delay

/**
 * 延时 100ms 后添加全局布局监听
 */
internal class ViewTreeListenerAttacher(
    private val fragment: TbsFragment,
) {

    /**
     * If the coroutine is cancelled during the delay, no listener is added.
     */
    suspend fun attach() {
        delay(100)
        val decorView = fragment.betterActivity.window.decorView
        val listener = fragment.globalLayoutListener.value as ViewTreeObserver.OnGlobalLayoutListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
