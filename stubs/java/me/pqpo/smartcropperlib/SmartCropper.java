package me.pqpo.smartcropperlib;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * Stand-in for SmartCropper (a JitPack library with a native edge detector, not on Maven Central):
 * the document found is the whole image, and a crop cuts out the bounding box of the four points.
 */
public final class SmartCropper {
    private SmartCropper() {
    }

    public static Point[] scan(Bitmap bitmap, Object unused) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    public static Bitmap crop(Bitmap bitmap, Point[] points) {
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = 0, bottom = 0;
        for (Point p : points) {
            left = Math.min(left, p.x);
            top = Math.min(top, p.y);
            right = Math.max(right, p.x);
            bottom = Math.max(bottom, p.y);
        }
        left = Math.max(0, left);
        top = Math.max(0, top);
        right = Math.min(bitmap.getWidth(), right);
        bottom = Math.min(bitmap.getHeight(), bottom);
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
