/*
 * Wraps a single call to loadImage(false) on PictureTransResultActivity as a Runnable, so the
 * reload can be scheduled instead of run inline.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;

public final class PictureResetRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public PictureResetRunnable(PictureTransResultActivity pictureTransResultActivity) {
        this.activity = pictureTransResultActivity;
    }

    @Override
    public final void run() {
        // Shows the translated picture that was just downloaded.
        this.activity.loadImage(false);
    }
}
