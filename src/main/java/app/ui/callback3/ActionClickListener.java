/*
 * Adapts an ActionCallback to a view click listener: a click runs the callback's onAction, and a
 * null callback makes clicks do nothing.
 */
package app.ui.callback3;

import android.view.View;

import app.currentVoicePlayView2.widget.voice.callback.ActionCallback;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionCallback callback;

    public ActionClickListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        ActionCallback callback = this.callback;
        if (callback != null) {
            callback.onAction();
        }
    }
}
