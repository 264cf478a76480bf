package com.teldabex.tibetanlanguage.ui.fragment

/**
 * Action: callback after result beans were added.
 * Reloads the current record via RecordViewModel.
 */
class AddResultBeansAction(private val outer: MultipleImageOcrFragment) : Function0<Any> {
    override fun invoke(): Any {
        // recordBean must be set before this runs; otherwise the !! throws.
        outer.recordViewModel.loadRecord(outer.recordBean!!.id, true)
        return Unit
    }
}
