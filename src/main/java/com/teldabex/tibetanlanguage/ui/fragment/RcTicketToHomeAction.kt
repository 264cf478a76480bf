/*
 * When invoked, navigates from the fragment's activity to the home route.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.router.Router

class RcTicketToHomeAction(private val fragment: RcTicket3000Fragment): () -> Unit {
    override fun invoke() {
        Router.build("/app/home").navigation(fragment.betterActivity)
    }
}
