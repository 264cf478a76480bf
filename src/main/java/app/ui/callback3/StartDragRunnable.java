package app.ui.callback3;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardLayoutBinding;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.ocr.viewmodel.AppContextHolder;

import com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment;

/**
 * Starts dragging the card at index once a view holder exists for that adapter position.
 */
public final class StartDragRunnable
        implements Runnable {
    public final CardLayoutBinding cardBinding;
    public final int index;
    public final MultipleImageOcrFragment fragment;
    public final ItemTouchHelper itemTouchHelper;

    @Override
    public final void run() {
        MultipleImageOcrFragment fragment = this.fragment;
        RecyclerView.ViewHolder holder = this.cardBinding.recyclerView.findViewHolderForAdapterPosition(this.index);
        // If the position is not bound yet, the request is kept as the pending drag flag of AppContextHolder
        // instead of being dropped.
        if (holder == null) {
            // no view holder bound at this position yet
            AppContextHolder.INSTANCE.setDragging(true);
        } else {
            // Clear the shared pending state before starting the drag on the found holder.
            AppContextHolder.INSTANCE.setDragging(false);
            this.itemTouchHelper.startDrag(holder);
        }
    }

    public StartDragRunnable(CardLayoutBinding cardLayoutBinding, int index, MultipleImageOcrFragment multipleImageOcrFragment, ItemTouchHelper dragTouchHelper) {
        this.cardBinding = cardLayoutBinding;
        this.index = index;
        this.fragment = multipleImageOcrFragment;
        this.itemTouchHelper = dragTouchHelper;
    }
}
