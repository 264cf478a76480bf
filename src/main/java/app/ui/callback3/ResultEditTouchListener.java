/*
 * Touch listener that stores the touch's vertical coordinate in the fragment's textSize field each
 * time a finger lifts. It leaves the event for the view to handle as usual.
 */
package app.ui.callback3;

import android.view.MotionEvent;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.TransResultEditFragment;

public final class ResultEditTouchListener implements View.OnTouchListener {
    public final TransResultEditFragment fragment;

    public ResultEditTouchListener(TransResultEditFragment transResultEditFragment) {
        this.fragment = transResultEditFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        motionEvent.getX();
        // Remember where the finger was lifted; the touch itself is not consumed
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.fragment.textSize = motionEvent.getY();
        }
        // Returning false means the view and any later handlers still receive and process the
        // whole gesture.
        return false;
    }
}
