package app.lib.core.transactor;

import android.graphics.Bitmap;

import com.hd.trans.camera.FrameMetadata;
import com.hd.trans.widgets.views.overlay.GraphicOverlay;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Base of the frame analysers the LensEngine feeds: turns a preview frame (NV21) into a bitmap of
 * the cut frame, runs detectInImage on it and hands the result to onResult.
 */
public abstract class Transactor {

    public void process(byte[] nv21, FrameMetadata metadata, GraphicOverlay overlay) {
        Bitmap bitmap = cut(grey(nv21, metadata.getWidth(), metadata.getHeight()), metadata.getCutFrame());
        detectInImage(MLFrame.fromBitmap(bitmap))
                .addOnSuccessListener(result -> onResult(bitmap, result, metadata, overlay))
                .addOnFailureListener(this::onDetectionFailed);
    }

    /** The frame's luminance plane as a grey bitmap. */
    static Bitmap grey(byte[] nv21, int width, int height) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = nv21[i] & 0xff;
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** The part of the frame inside the focus box, when one is set and lies within the frame. */
    static Bitmap cut(Bitmap bitmap, FrameMetadata.CutFrame frame) {
        if (frame == null || frame.width <= 0 || frame.height <= 0) return bitmap;
        int left = Math.max(0, frame.left), top = Math.max(0, frame.top);
        int width = Math.min(frame.width, bitmap.getWidth() - left), height = Math.min(frame.height, bitmap.getHeight() - top);
        return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, left, top, width, height) : bitmap;
    }

    public abstract Task<?> detectInImage(MLFrame image);

    public abstract void onResult(Bitmap bitmap, Object results, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay);

    public abstract void onDetectionFailed(Exception e);

    public abstract void release();
}
