/*
 * A Runnable carrying a web activity and a message, both final and set once in the constructor.
 * Each run closes the activity's loading and shows the message as a normal toast, so running it
 * twice shows the toast twice.
 */
package app.ui.callback;

import com.hd.trans.ui.activity.WebHomeActivity;
import com.hd.trans.utils.ToastUtils;

/** Ends the web screen's loading state, then shows the message. */
public final class ShowToastRunnable implements Runnable {
    public final WebHomeActivity activity;
    public final String message;

    public ShowToastRunnable(WebHomeActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.hideLoading();
        ToastUtils.showNormal(message);
    }
}
