/*
 * Navigates to the /app/home route through Router, using the activity returned by the owner's
 * getBetterActivity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

class ToHomeAction(private val owner: OCRResultPreViewFragment) : () -> Unit {

    override fun invoke() {
        val activity = owner.getBetterActivity()
        Router.build("/app/home").navigation(activity)
    }

}
