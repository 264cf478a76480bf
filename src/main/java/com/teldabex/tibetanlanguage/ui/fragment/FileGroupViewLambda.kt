/*
 * Implements a no-argument callback that opens the "/app/tutorial" route through Router, using the
 * held PdfOcrFragment2's activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.ui.callback3.PdfOcrFragment2
import com.teldabex.tibetanlanguage.router.Router


class FileGroupViewLambda(
    private val fragment: PdfOcrFragment2
) : () -> Unit {

    override fun invoke() {
        val context = fragment.requireBetterActivity()
        Router.build("/app/tutorial").navigation(context)
    }
}
