/*
 * Applies a drag-mode change by setting the touch callback's dragEnabled to the inverse and
 * storing the mode in the host's image view model.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import app.feature.core.touch.ImageTouchCallback

class InitViewDragHandler(
    private val touchCallback: ImageTouchCallback,
    private val host: MultipleImageOcrFragment
) : Function1<Boolean, Unit> {
    override fun invoke(dragMode: Boolean) {
        touchCallback.dragEnabled = !dragMode
        val vm = host.imageVm
        vm.dragMode = dragMode
        // The range from 0 across dataList.size items covers every item, so each one rebinds under
        // the new dragMode.
        vm.notifyRangeChanged(0, vm.dataList.size)
    }
}
