/*
 * Removes the selected images from the host's image view model. If no current images remain it
 * calls host.isLazyLoadEnabled(); otherwise it leaves batch mode and refreshes selection.
 */
package com.teldabex.tibetanlanguage.ui.fragment

class ViewClickDeleteAction(
    private val host: MultipleImageOcrFragment
) : Function0<Unit> {
    override fun invoke() {
        val deleteItems = host.imageVm.selectedItems
        if (deleteItems.isNotEmpty()) {
            val startIndex = host.imageVm.dataCount()
            host.imageVm.dataList.removeAll(deleteItems)
            // With 5 items and 2 selected, this calls onDataRemoved(5, 3), passing the counts
            // before and after removal.
            host.imageVm.onDataRemoved(startIndex, host.imageVm.dataCount())
        }
        if (host.imageVm.currentImages().isEmpty()) {
            host.isLazyLoadEnabled()
        } else {
            host.batchMode.value = false
            host.updateAllSelectedState()
        }
    }
}
