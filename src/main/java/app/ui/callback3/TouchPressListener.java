package app.ui.callback3;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the fragment's touch-released flag in step with finger down and up on the view.
 */
public final class TouchPressListener implements View.OnTouchListener {
    public final WebTranslateFragment fragment;

    public TouchPressListener(WebTranslateFragment webTranslateFragment) {
        this.fragment = webTranslateFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WebTranslateFragment fragment = this.fragment;
        int action = motionEvent.getAction();
        // Other actions, MOVE and CANCEL included, leave the flag as it was.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                fragment.setTouchReleased(true);
            }
        } else {
            fragment.setTouchReleased(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
