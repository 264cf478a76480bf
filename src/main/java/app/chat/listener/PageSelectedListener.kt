/*
 * Forwards only the page-selection event from a page-change listener, passing the selected
 * position unchanged to the stored callback.
 */
package app.chat.listener

import app.util.SimplePageChangeListener

/**
 * 页面选中事件监听
 */
class PageSelectedListener(@JvmField val callback: (position: Int) -> Unit): SimplePageChangeListener() {

    // 页面选中事件
    override fun onPageSelected(position: Int) {
        callback.invoke(position)
    }
}
