package com.teldabex.tibetanlanguage.router

import androidx.appcompat.app.AppCompatActivity
import fIULDXDhSraeS.zTxNNjJeoE.ePXtShAGfiVNpwq

class NavigateMeasureArArea(private val context: AppCompatActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        ePXtShAGfiVNpwq.ikZtWAxUEUtn("/app/MEASURE_AR_AREA")
            .navigation(context)
        // Finishes the current screen after navigating, so back does not return here.
        context.finish()
    }

}
