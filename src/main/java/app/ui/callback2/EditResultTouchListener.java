/*
 * A touch listener for the edit-result screen that copies the y coordinate of each ACTION_UP event
 * into the activity's scaleFactor field. The x value is read and then discarded.
 */
package app.ui.callback2;

import android.view.MotionEvent;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.EditTranslateResultActivity;
import kotlin.jvm.internal.Intrinsics;

/** Records the touch's y position when the finger is lifted; never consumes the event. */
public final class EditResultTouchListener implements View.OnTouchListener {
    public final EditTranslateResultActivity activity;

    public EditResultTouchListener(EditTranslateResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        event.getX();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.scaleFactor = event.getY();
        }
        // Returning false lets the view's own touch handling still run after this listener.
        return false;
    }
}
