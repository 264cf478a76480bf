package app.ui.callback3;

import android.view.MotionEvent;
import android.view.View;

/**
 * Scales the fragment's translate button down on finger down and back up on release.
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
        // Other actions, MOVE and CANCEL included, leave the scale as it was.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                fragment.setButtonScaled(true);
            }
        } else {
            fragment.setButtonScaled(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
