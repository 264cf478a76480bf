/*
 * Turns a view click into a call on an ActionCallback, so a view can run a stored action without
 * knowing what it does.
 */
package app.ui.callback3;

import android.view.View;

import app.common.action.ActionCallback;

public final class ClickDelegateListener implements View.OnClickListener {
    public final ActionCallback target;

    @Override
    public final void onClick(View view) {
        ActionCallback actionCallback = this.target;
        int i = SimulTransFragment.DEFAULT_FLAG;
        // A null target makes the click do nothing.
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }

    public ClickDelegateListener(ActionCallback actionCallback) {
        this.target = actionCallback;
    }
}
