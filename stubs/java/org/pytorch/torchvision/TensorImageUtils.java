package org.pytorch.torchvision;

import android.graphics.Bitmap;

import org.pytorch.Tensor;

/** Stand-in for PyTorch Android's TensorImageUtils: the bitmap's normalised RGB planes. */
public final class TensorImageUtils {
    private TensorImageUtils() {
    }

    public static Tensor bitmapToFloat32Tensor(Bitmap bitmap, float[] mean, float[] std) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] out = new float[3 * w * h];
        for (int i = 0; i < pixels.length; i++) {
            out[i] = (((pixels[i] >> 16) & 0xff) / 255f - mean[0]) / std[0];
            out[w * h + i] = (((pixels[i] >> 8) & 0xff) / 255f - mean[1]) / std[1];
            out[2 * w * h + i] = ((pixels[i] & 0xff) / 255f - mean[2]) / std[2];
        }
        return new Tensor(out);
    }
}
