package org.pytorch.torchvision;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.pytorch.Tensor;

/**
 * Stands in for PyTorch Mobile's torchvision TensorImageUtils: the bitmap as a 1x3xHxW float
 * tensor, each channel scaled to 0..1 then normalised by its mean and standard deviation.
 */
public final class TensorImageUtils {
    private TensorImageUtils() {
    }

    public static Tensor bitmapToFloat32Tensor(Bitmap bitmap, float[] normMeanRGB, float[] normStdRGB) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] data = new float[3 * w * h];
        for (int i = 0; i < w * h; i++) {
            int c = pixels[i];
            data[i] = (Color.red(c) / 255f - normMeanRGB[0]) / normStdRGB[0];
            data[w * h + i] = (Color.green(c) / 255f - normMeanRGB[1]) / normStdRGB[1];
            data[2 * w * h + i] = (Color.blue(c) / 255f - normMeanRGB[2]) / normStdRGB[2];
        }
        return Tensor.fromBlob(data, new long[]{1, 3, h, w});
    }
}
