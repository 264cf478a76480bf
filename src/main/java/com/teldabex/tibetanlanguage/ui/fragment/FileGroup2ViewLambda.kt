package com.teldabex.tibetanlanguage.ui.fragment

import app.core.feature.ui.fragment.FileGroup2Fragment
import common.router.RouterHelper

/**
 * Navigates to the tutorial route, using the fragment's host activity as context.
 */
class FileGroup2ViewLambda(
    private val fragment: FileGroup2Fragment
) : () -> Unit {

    override fun invoke() {
        val context = fragment.hostActivity()
        RouterHelper.build("/app/tutorial").navigation(context)
    }
}
