/*
 * Reopens the camera screen. It copies the result screen's static limit listener into the camera
 * screen's static field, starts that screen, and finishes the current one.
 */
package app.ui.callback2;

import android.content.Intent;

import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;

/** Takes another picture: the camera translation page opens with this page's limit listener. */
public final class TakePictureRunnable implements Runnable {
    public final PictureTransResultActivity activity;

    public TakePictureRunnable(PictureTransResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The static field is set before startActivity so the camera screen can read it once it is
        // created. finish() then removes the result screen from the back stack.
        CameraTranslateActivity.limitListener = PictureTransResultActivity.limitListener;
        activity.startActivity(new Intent(activity, CameraTranslateActivity.class));
        activity.finish();
    }
}
