package app.ui.callback2;

import android.view.View;

import app.guide.core.listener.ActionCallback;
import app.ui.util.EventTracker;

public final class SkipGuideClickListener implements View.OnClickListener {
    public final ActionCallback listener;

    public SkipGuideClickListener(ActionCallback callback) {
        listener = callback;
    }

    @Override
    public void onClick(View v) {
        ActionCallback callback = listener;

        // The skip event is always tracked first, even when no callback was given.
        EventTracker.trackEvent(EventTracker.INSTANCE,
                "同声传译", null, null, "引导-跳过", 0, null, null, 118);

        if (null != callback) callback.onAction();
    }
}
