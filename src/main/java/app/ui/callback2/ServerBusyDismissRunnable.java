/*
 * Reports that the translation server is busy, then closes the result screen's loading dialog if
 * the screen is still alive.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.R;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ServerBusyDismissRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public ServerBusyDismissRunnable(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Limit4UseListenner limit4UseListenner = PictureTransResultActivity.limitListener;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // The toast is shown before the lifecycle check, so it appears even when the activity has
        // already been destroyed.
        ToastUtils.showNormal(R.string.trans_server_is_busy);
        // Only a live activity with a non-null loadingDialog has its dialog dismissed; otherwise
        // the run ends after the toast.
        if (pictureTransResultActivity.isDestroyed()) {
            return;
        }
        Dialog dialog = pictureTransResultActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
