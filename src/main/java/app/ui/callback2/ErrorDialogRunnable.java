/*
 * Shows the error dialog of a PictureTransResultActivity when run, unless that activity is already
 * finishing.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.ui.dialog.ContentErrorDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public ErrorDialogRunnable(PictureTransResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // The isFinishing check keeps the dialog off an activity that is being torn down, where
        // showing a window can fail with a bad-token error.
        if (!pictureTransResultActivity.isFinishing()) {
            pictureTransResultActivity.getErrorDialog().show();
        }
    }
}
