/*
 * Holds a camera fragment and a photo path so that, when run, this Runnable passes the path to the
 * fragment's postRemakeImage.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCReMakeCameraFragment;

public final class CameraPhotoRunnable implements Runnable {
    public final RCReMakeCameraFragment fragment;
    public final String photoPath;

    public CameraPhotoRunnable(RCReMakeCameraFragment fragment, String photoPath) {
        this.fragment = fragment;
        this.photoPath = photoPath;
    }

    @Override
    public final void run() {
        // Both fields are fixed at construction, so the call uses whatever fragment and path were
        // captured then, on the thread that runs this.
        this.fragment.postRemakeImage(this.photoPath);
    }
}
