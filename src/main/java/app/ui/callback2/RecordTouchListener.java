/*
 * Gives press feedback on the web translation screen. A touch down calls animateScale(false) and a
 * touch up calls animateScale(true).
 */
package app.ui.callback2;

import android.view.MotionEvent;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTouchListener implements View.OnTouchListener {

    public final WebTransActivity activity;
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        WebTransActivity webTransActivity = this.activity;
        Intrinsics.checkNotNullParameter(webTransActivity, "this$0");
        int action = motionEvent.getAction();
        // Any other action, such as a move, leaves the scale as it is.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                webTransActivity.animateScale(true);
            }
        } else {
            webTransActivity.animateScale(false);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }

    public RecordTouchListener(WebTransActivity activity) {
        this.activity = activity;
    }
}
