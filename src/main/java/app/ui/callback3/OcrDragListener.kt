/*
 * Drop-target callback for the multi-image OCR card list. It decides whether a pressed item may be
 * dragged and, if so, posts the drag start as a runnable on the fragment's content root. It reads
 * the fragment's running and batch-mode state, so it must be built with the same fragment, binding
 * and ItemTouchHelper the list uses.
 */
package app.ui.callback3

import app.ui.binding.CardLayoutBinding
import app.ocr.viewmodel.AppContextHolder
import app.ui.adapter.listener.DropTarget
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment
import androidx.recyclerview.widget.ItemTouchHelper

class OcrDragListener(
    val fragment: MultipleImageOcrFragment,
    val dataHolder: CardLayoutBinding,
    val listener: ItemTouchHelper
) : DropTarget {

    // Starts dragging the item unless work is running, batch mode is on, or it is the "add" placeholder.
    override fun onDrop(item: Any, pointerId: Int, position: Int): Boolean {
        // The cast throws if the item is not an RCOcrResultBean.
        val data = item as RCOcrResultBean
        // A null LiveData value counts as false, so a state that is not yet set does not block
        // dragging.
        val isProcessing = fragment.recordViewModel.runningLiveData.value == true
        val isBatchMode = fragment.batchMode.value == true
        val isAddItem = data.id == "add"
        if (isProcessing || isBatchMode || isAddItem) return false

        AppContextHolder.setDragging(false)

        (fragment.binding as CardLayoutBinding).contentRoot.post(
            StartDragRunnable(
                dataHolder,
                position,
                fragment,
                listener
            )
        )

        // Returns true as soon as the drag is accepted, although the drag itself starts only when
        // the posted runnable runs on a later pass of the main loop.
        return true
    }
}
