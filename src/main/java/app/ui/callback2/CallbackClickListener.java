/*
 * Dismisses a guide when clicked by calling remove() on the stored Controller, without recording
 * any tracking event.
 */
package app.ui.callback2;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

import com.app.hubert.guide.core.Controller;

/**
 * @Description  简单的业务回调
 */
public final class CallbackClickListener implements View.OnClickListener {

    /**
     * Can be null, in which case a click does nothing.
     */
    public final Controller callback;

    public CallbackClickListener(Controller _callback){
        callback = _callback;
    }


    @Override
    public final void onClick(View view) {
        Controller actionCallback = callback;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        if (actionCallback != null) {
            actionCallback.remove();
        }
    }

}
