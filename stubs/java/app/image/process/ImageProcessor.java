package app.image.process;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import magick.MagickImage;

/**
 * Stands in for the maker's native image processor (app.image.process): scales with
 * Bitmap.createScaledBitmap and writes with Bitmap.compress in the destination's format.
 */
public class ImageProcessor {
    /** Writes src scaled by scale (or to width x height when both are set) at the given quality. */
    public static boolean compress(String src, long maxSize, int quality, double scale, int width, int height, String dest) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) return false;
        int w = width > 0 && height > 0 ? width : (int) Math.max(1, bitmap.getWidth() * scale);
        int h = width > 0 && height > 0 ? height : (int) Math.max(1, bitmap.getHeight() * scale);
        return MagickImage.write(Bitmap.createScaledBitmap(bitmap, w, h, true), dest, quality);
    }

    public static boolean scale(String src, String dest, float scale) {
        return compress(src, 0L, 100, scale, 0, 0, dest);
    }

    public static boolean resize(String src, String dest, float scale, int quality) {
        return compress(src, 0L, quality, scale, 0, 0, dest);
    }
}
