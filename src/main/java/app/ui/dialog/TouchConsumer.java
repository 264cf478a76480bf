/*
 * One shared instance can serve every view, as the listener keeps no state; returning true skips
 * the view's own touch handling.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event.
 */
public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
