/*
 * ItemTouchHelper callback that lets list items be reordered by dragging but not swiped by touch,
 * with no long-press start, so a drag has to be started with startDrag. getMovementFlags picks the
 * allowed directions from dragEnabled and the layout manager; onMove forwards each step to the
 * MoveListener. The item is scaled up while selected and restored in clearView, which then
 * notifies the optional ClearListener, deferring that call if a layout pass is running.
 */
package app.util;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {
    /**
     * Read on every getMovementFlags call; setting it false blocks new drags.
     */
    public boolean dragEnabled = true;
    /**
     * Must be non-null while dragging, because onMove calls it without a check.
     */
    public MoveListener moveListener;
    public ClearListener clearListener;

    public SwipeDragCallback(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was applied, so the listener is expected
        // to move the item in the adapter from the first position to the second.
        moveListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Touch swiping stays off even though grid layouts return swipe flags, so onSwiped has no
        // work to do.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (dragEnabled) {
            // Example: in a grid, dragFlags is UP|DOWN|START|END and the same bits are also given
            // as swipe flags; any other layout gets only UP|DOWN for drag and no swipe.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlags, dragFlags);
            } else {
                return makeMovementFlags(ItemTouchHelper.UP|ItemTouchHelper.DOWN, 0);
            }
        } else {
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes the 1.2 scale set in onSelectedChanged before the base class resets its own view
        // state.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        super.clearView(recyclerView, viewHolder);
        // Notifying during a layout pass is not allowed, so defer it
        if (recyclerView.isComputingLayout()) {
            // The posted runnable holds this callback and runs after the layout pass; the listener
            // is called directly only when it is set and no layout is in progress.
            recyclerView.post(new ClearViewRunnable(this));
        } else if (clearListener != null) {
            clearListener.onClear();
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any drag or swipe selection enlarges the item; the IDLE case can arrive with a null
        // holder, so it is skipped before itemView is touched.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    public interface MoveListener {
        void onMove(int fromPosition, int toPosition);
    }

    public interface ClearListener {
        void onClear();
    }
}
