package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity

/**
 * Builds the callback that routes to the OCR screens through [helper].
 */
internal fun onRouteToOcr(helper: PageHelper): (Activity, ArrayList<String>) -> Unit = { context, list ->
    helper.routeToOcr(list, context)
}
