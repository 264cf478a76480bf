/*
 * Click handler for a guide's skip button: it logs the skip event to analytics, then removes the
 * guide through its Controller.
 */
package app.ui.callback2;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import app.util.SensorsEventTracker;

public final class SkipGuideClickListener implements View.OnClickListener {
    public final Controller listener;

    public SkipGuideClickListener(Controller callback) {
        listener = callback;
    }

    @Override
    public void onClick(View v) {
        Controller callback = listener;

        SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance,
                "同声传译", null, null, "引导-跳过", 0, null, null, 118);

        // With a null Controller the event is still logged, but nothing is removed.
        if (null != callback) callback.remove();
    }
}
