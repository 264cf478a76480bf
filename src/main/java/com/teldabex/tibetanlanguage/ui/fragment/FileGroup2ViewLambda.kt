/*
 * Implements a no-argument callback that opens the "/app/tutorial" route through Router, using the
 * held PdfToolFragment's activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfToolFragment
import com.teldabex.tibetanlanguage.router.Router


class FileGroup2ViewLambda(
    private val fragment: PdfToolFragment
) : () -> Unit {

    override fun invoke() {
        val context = fragment.requireBetterActivity()
        Router.build("/app/tutorial").navigation(context)
    }
}
