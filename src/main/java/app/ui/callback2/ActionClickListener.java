/*
 * Forwards a view click to the ActionCallback given at construction by calling its onAction; when
 * that callback is null the click does nothing, so callers may pass null safely.
 */
package app.ui.callback2;

import android.view.View;

import app.guide.core.ActionCallback;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionCallback panel;

    public ActionClickListener(ActionCallback panel) {
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionCallback actionCallback = this.panel;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }
}
