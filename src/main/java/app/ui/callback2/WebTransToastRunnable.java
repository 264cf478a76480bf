/*
 * Shows the web translation activity's loading state, then a normal toast with the message given
 * at construction.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.WebTransActivity;
import com.hd.trans.utils.ToastUtils;

public final class WebTransToastRunnable implements Runnable {
    public final WebTransActivity activity;
    /**
     * Both fields are final, so each runnable always shows the same message; showing different
     * text needs a new instance.
     */
    public final String message;

    @Override
    public final void run() {
        WebTransActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showLoading();
        ToastUtils.showNormal(this.message);
    }

    public WebTransToastRunnable(WebTransActivity webTransActivity, String message) {
        this.activity = webTransActivity;
        this.message = message;
    }
}
