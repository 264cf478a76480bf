/*
 * Handles a click on a guide's acknowledgement button: it first records a click event through
 * SensorsEventTracker, then removes the guide by calling remove() on the stored Controller.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import com.app.hubert.guide.core.Controller;
import app.util.SensorsEventTracker;

/**
 * @Description 简单的业务回调
 */

public final class ActionButtonClickListener implements View.OnClickListener {

    /**
     * May be null, in which case a click only records the event.
     */
    public final Controller callback;

    public ActionButtonClickListener(Controller actionCallback){
        callback = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        Controller actionCallback = callback;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        // Tracking runs before the null check, so the click is recorded even when no controller
        // was supplied.
        SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance,"同声传译",null,null,"引导-我知道了",0,null,null,118);
        if (actionCallback != null) {
            actionCallback.remove();
        }
    }
}
