/*
 * Click listener that logs an analytics event through SensorsEventTracker and then runs the
 * supplied ActionCallback.
 */
package app.ui.callback3;

import android.view.View;

import app.util.SensorsEventTracker;
import currentVoicePlayView2.guide.view.callback.ActionCallback;

public final class SkipTranslateClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    @Override
    public final void onClick(View view) {
        ActionCallback callback = this.callback;
        SensorsEventTracker.trackEvent$default(SensorsEventTracker.INSTANCE,
                "\u540c\u58f0\u4f20\u8bd1", null, null, "\u5f15\u5bfc-\u8df3\u8fc7", 0, null, null, 118);
        // The event is logged even when no callback was given; a null callback only skips the
        // action.
        if (callback != null) {
            callback.onAction();
        }
    }

    public SkipTranslateClickListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }
}
