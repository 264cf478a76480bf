/*
 * Builds a fresh PhotoItem on every call, typed only as Any.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PhotoItem

/**
 * 延迟创建 previewVM 实例
 */
object TbsPreviewItemFactory : () -> Any {
    override fun invoke(): Any {
        return PhotoItem()
    }
}
