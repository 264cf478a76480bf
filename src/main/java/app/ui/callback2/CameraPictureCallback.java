/*
 * Handles a finished camera capture by decoding the JPEG bytes into a bitmap and passing it to the
 * activity's translateBitmap with false. When the stored rotation is 0, portrait pictures are only
 * copied, and landscape pictures are turned by the orientation reported for camera id 0. For any
 * other rotation value, the decoded bitmap goes through unchanged.
 */
package app.ui.callback2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import app.ocr.util.OcrUtilsKt;
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity;
import kotlin.jvm.internal.Intrinsics;

/** Decodes the taken picture, straightens it for camera 0 and hands it to the activity. */
public final class CameraPictureCallback implements Camera.PictureCallback {
    public final CameraTranslateActivity activity;
    public final int rotation;

    public CameraPictureCallback(int rotation, CameraTranslateActivity activity) {
        this.rotation = rotation;
        this.activity = activity;
    }

    @Override // android.hardware.Camera.PictureCallback
    public final void onPictureTaken(byte[] data, Camera camera) {
        CameraTranslateActivity.Launcher companion = CameraTranslateActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // The orientation is read only on this path. For example, a 4000x3000 picture from a
        // camera reporting 90 is rotated by 90 degrees.
        if (rotation == 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);
            if (bitmap.getWidth() < bitmap.getHeight()) {
                Bitmap copy = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                // The original is recycled only when a separate bitmap came back, so the bitmap
                // handed on is never recycled.
                if (!Intrinsics.areEqual(copy, bitmap)) {
                    bitmap.recycle();
                }
                bitmap = copy;
            } else {
                bitmap = OcrUtilsKt.rotateBitmap(bitmap, info.orientation);
            }
        }
        activity.translateBitmap(bitmap, false);
    }
}
