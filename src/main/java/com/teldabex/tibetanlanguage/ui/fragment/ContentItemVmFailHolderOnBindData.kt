/*
 * Forwards to the ContentItem's callback, which is read at each invocation rather than at
 * construction.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.ContentItem

class ContentItemVmFailHolderOnBindData(
    private val contentItem: ContentItem
) : () -> Unit {
    override fun invoke() {
        contentItem.callback.invoke()
    }
}
