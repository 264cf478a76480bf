/*
 * Creates a new PdfMenuItemBinder on each call, serving as a lazy initializer.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfMenuItemBinder

class RCPdfImagePreViewFragmentMBottomMenuVm2 : Function0<PdfMenuItemBinder> {
    override fun invoke(): PdfMenuItemBinder {
        return PdfMenuItemBinder()
    }
}
