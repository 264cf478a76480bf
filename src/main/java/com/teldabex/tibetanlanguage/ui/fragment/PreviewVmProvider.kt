/*
 * Stateless singleton producer that returns a new PhotoItem on each call.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PhotoItem

internal object PreviewVmProvider : () -> PhotoItem {
    override fun invoke(): PhotoItem {
        return PhotoItem()
    }
}
