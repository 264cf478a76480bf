/*
 * Touch listener that animates the text-translate fragment's button as a finger presses and
 * releases.
 */
package app.ui.callback3;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PressToTalkTouchListener implements View.OnTouchListener {
    public final TextTranslateFragment fragment;

    public PressToTalkTouchListener(TextTranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextTranslateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int action = motionEvent.getAction();
        // Down calls animateButton(false) and up calls animateButton(true). Move, cancel and any
        // other action do nothing.
        if (action == MotionEvent.ACTION_DOWN) {
            fragment.animateButton(false);
            return false;
        } else if (action != MotionEvent.ACTION_UP) {
            return false;
        } else {
            fragment.animateButton(true);
            // Every branch returns false, so the touch is never consumed and the view's own press
            // and click handling still runs.
            return false;
        }
    }
}
