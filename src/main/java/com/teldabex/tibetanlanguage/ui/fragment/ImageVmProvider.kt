package com.teldabex.tibetanlanguage.ui.fragment

/**
 * Action: provider for creating new MultipleImageVm instances.
 * Used as the initializer of the fragment's imageVm.
 */
object ImageVmProvider : Function0<Any> {
    override fun invoke(): Any {
        // Each call builds a new MultipleImageVm, so no instance is shared between calls.
        return MultipleImageVm()
    }
}
