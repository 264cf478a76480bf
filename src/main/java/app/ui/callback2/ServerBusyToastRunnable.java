/*
 * Shows the server-busy message as a toast, resolving the string through the activity's resources.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.R;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ServerBusyToastRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public ServerBusyToastRunnable(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivity pictureTransResultActivity = this.activity;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // Unlike the dismiss runnable, this one resolves the text itself and passes a String, and
        // it touches no dialog or lifecycle state.
        ToastUtils.showNormal(pictureTransResultActivity.getResources().getString(R.string.trans_server_is_busy));
    }
}
