/*
 * Handles the guide's dismiss button by recording a click event and then running the supplied
 * action callback.
 */
package app.ui.callback3;

import android.view.View;

import app.ui.callback.ActionCallback;
import app.util.SensorsEventTracker;

public final class GuideDismissClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    @Override
    public final void onClick(View view) {
        ActionCallback callback = this.callback;
        // 118 is the default-argument mask
        SensorsEventTracker.trackClick$default(SensorsEventTracker.INSTANCE,
                "\u540c\u58f0\u4f20\u8bd1", null, null, "\u5f15\u5bfc-\u6211\u77e5\u9053\u4e86", 0, null, null, 118);
        // A null callback is allowed: the click is still tracked, but nothing else happens.
        if (callback != null) {
            callback.onAction();
        }
    }

    public GuideDismissClickListener(ActionCallback callback) {
        this.callback = callback;
    }
}
