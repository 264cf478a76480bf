/*
 * A deferred check that shows the picture_trans_done string as a normal toast, but only when the
 * activity's loadSucceeded flag is true at the moment run executes.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.hd.trans.utils.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

/** Shows a toast if the activity's load-succeeded flag is set. */
public final class ResultToastRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public ResultToastRunnable(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag is read when the runnable runs, not when it is created. A load that finishes in
        // between still produces the toast.
        if (activity.loadSucceeded) {
            ToastUtils.showNormal(activity.getResources().getString(R.string.picture_trans_done));
        }
    }
}
