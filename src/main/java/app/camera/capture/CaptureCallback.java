/*
 * Relays a CameraX image-save result to the owning fragment's callback, sending the file's path
 * when the save succeeds; nothing is reported while that callback is null.
 */
package app.camera.capture;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

public class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final File file;
    public final MeasureFragment owner;

    public CaptureCallback(MeasureFragment owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        if ( owner.callback != null) {
            owner.callback.onPhotoSaved(file.getPath());
        }
    }

    @Override
    public void onError(ImageCaptureException exception) {
        if ( owner.callback != null) {
            // A failed save goes through the same method, with an empty string in place of a path.
            owner.callback.onPhotoSaved("");
        }

    }
}
