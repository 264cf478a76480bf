package app.util;

/**
 * Tells the callback's clear listener, after the layout pass during which the drag ended.
 */
public final class ClearViewRunnable implements Runnable {
    public final SwipeDragCallback callback;

    public ClearViewRunnable(SwipeDragCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.clearListener != null) {
            callback.clearListener.onClear();
        }
    }
}
