/*
 * Boolean callback that opens the area-measure route, then finishes the current activity.
 */
package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity

class NavigateMeasureArArea(private val context: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Router.build("/app/MEASURE_AR_AREA")
            .navigation(context)
        // Runs after the navigation request.
        context.finish()
    }

}
