/*
 * When invoked, starts an OCR scan of the fragment's current bean through its pages view model.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class PagesContentCallback(private val fragment: RcTicket3000Fragment): () -> Unit {
    override fun invoke() {
        fragment.pagesViewModel.scanOcr(fragment.bean)
    }
}
