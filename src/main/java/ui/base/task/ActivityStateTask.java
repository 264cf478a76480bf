/*
 * Captures an activity and a message so that a later run hands both to the static
 * TransBaseActivity.handleMessage, letting the call be queued as a Runnable.
 */
package ui.base.task;

import com.hd.trans.ui.base.TransBaseActivity;

import app.base.ui.activity.message.MessageBuilder;

public final class ActivityStateTask implements Runnable {

    public final TransBaseActivity activity;
    public final MessageBuilder message;

    public ActivityStateTask(TransBaseActivity activity, MessageBuilder message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        TransBaseActivity.handleMessage(activity, message);
    }
}
