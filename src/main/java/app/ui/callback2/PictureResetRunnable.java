package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;

public final class PictureResetRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public PictureResetRunnable(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity activity = this.activity;
        // pendingTask is already null when refreshLimitState(false) runs, so that call never sees
        // the old task.
        activity.pendingTask = null;
        activity.refreshLimitState(false);
    }
}
