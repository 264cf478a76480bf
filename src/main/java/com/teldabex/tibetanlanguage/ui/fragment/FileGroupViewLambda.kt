package com.teldabex.tibetanlanguage.ui.fragment

import app.core.feature.ui.fragment.FileGroupFragment
import common.router.RouterHelper

/**
 * Navigates to the tutorial route, using the fragment's host activity as context.
 */
class FileGroupViewLambda(
    private val fragment: FileGroupFragment
) : () -> Unit {

    override fun invoke() {
        val context = fragment.hostActivity()
        RouterHelper.build("/app/tutorial").navigation(context)
    }
}
