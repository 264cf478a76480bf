/*
 * Lets the user shape a four-point crop outline over the displayed bitmap. The points are kept in
 * bitmap pixels. viewPoints maps them through the image matrix and padding, both for drawing in
 * onDraw and for hit-testing on ACTION_DOWN. ACTION_MOVE reverses that mapping to write the finger
 * position back into the dragged point. dragIndex carries the grabbed point from the down event
 * through the moves and is cleared on up or cancel. resetCrop acts only when a BitmapDrawable is
 * set.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap with four crop points (top-left, top-right, bottom-right, bottom-left, in bitmap
 * pixels) joined into a frame; the user drags a point to move it.
 */
public class RcCropImageView extends AppCompatImageView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten density-independent pixels in screen pixels. It sizes the handles, the line stroke (a
     * quarter of it) and the grab distance (three times it). At density 2 that is 20 px, a 5 px
     * stroke and a 60 px grab distance.
     */
    private final float radius;
    /**
     * Kept by reference, so dragging moves the caller's own Point objects. Drawing and dragging
     * act only when it holds exactly four non-null points.
     */
    private Point[] cropPoints;
    /**
     * Index of the point being dragged, or -1 while none is held.
     */
    private int dragIndex = -1;

    public RcCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RcCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 10 * getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#3D7EFF"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(radius / 4);
        pointPaint.setColor(Color.WHITE);
    }

    public Bitmap getBitmap() {
        Drawable d = getDrawable();
        // Any other kind of drawable gives null. That makes resetCrop do nothing and leaves
        // dragging unbounded above.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public Point[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(Point[] points) {
        cropPoints = points;
        invalidate();
    }

    /** True when there are four crop points to cut along. */
    public boolean arePointsValid(Point[] points) {
        return points != null && points.length == 4;
    }

    /** Sets the points to the bitmap's four corners. */
    public void resetCrop() {
        Bitmap b = getBitmap();
        if (b != null) {
            int w = b.getWidth(), h = b.getHeight();
            // The far corners use width and height themselves, one past the last pixel, which
            // matches the upper clamp applied while dragging.
            setCropPoints(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCropOverlay(canvas);
    }

    /** The frame through the crop points, and a handle on each point. */
    protected void drawCropOverlay(Canvas canvas) {
        float[] p = viewPoints();
        if (canvas == null || p == null) return;
        Path path = new Path();
        path.moveTo(p[0], p[1]);
        // Joins the points in array order and then closes back to the first. The array order
        // therefore decides the outline's shape.
        for (int i = 2; i < 8; i += 2) path.lineTo(p[i], p[i + 1]);
        path.close();
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawCircle(p[i], p[i + 1], radius, pointPaint);
            // The white fill is drawn first and the stroke over it, so each handle shows as a
            // white disc with a coloured ring.
            canvas.drawCircle(p[i], p[i + 1], radius, linePaint);
        }
    }

    /** The crop points in view coordinates (x0, y0, … x3, y3), or null without four points. */
    private float[] viewPoints() {
        if (cropPoints == null || cropPoints.length != 4) return null;
        float[] p = new float[8];
        for (int i = 0; i < 4; i++) {
            if (cropPoints[i] == null) return null;
            p[2 * i] = cropPoints[i].x;
            p[2 * i + 1] = cropPoints[i].y;
        }
        // The image matrix maps into the content area, which excludes padding. Padding is added
        // afterwards so the values match MotionEvent x and y.
        getImageMatrix().mapPoints(p);
        for (int i = 0; i < 8; i += 2) {
            p[i] += getPaddingLeft();
            p[i + 1] += getPaddingTop();
        }
        return p;
    }

    /** Drags the point under the finger; true while a point is held. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] p = viewPoints();
                dragIndex = -1;
                if (p == null) return false;
                // Keeps the nearest point within three radii, and with <= the later index wins a
                // tie. With a radius of 20, a touch 50 px from point 0 and 30 px from point 2
                // grabs point 2.
                float best = 3 * radius;
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(event.getX() - p[2 * i], event.getY() - p[2 * i + 1]);
                    if (d <= best) {
                        best = d;
                        dragIndex = i;
                    }
                }
                // Returning false when nothing is grabbed lets parents handle the gesture, and
                // this view gets no further events from it.
                return dragIndex >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                if (dragIndex < 0) return false;
                Matrix inverse = new Matrix();
                getImageMatrix().invert(inverse);
                // Padding is removed before applying the inverse matrix, undoing viewPoints step
                // by step.
                float[] q = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                inverse.mapPoints(q);
                Bitmap b = getBitmap();
                int maxX = b != null ? b.getWidth() : Integer.MAX_VALUE;
                int maxY = b != null ? b.getHeight() : Integer.MAX_VALUE;
                // Clamps to 0..width and 0..height, then truncates. On an 800×600 bitmap, a mapped
                // (-12.5, 640.7) becomes (0, 600). With no bitmap only the lower bound 0 applies.
                cropPoints[dragIndex].set((int) Math.max(0, Math.min(maxX, q[0])), (int) Math.max(0, Math.min(maxY, q[1])));
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean held = dragIndex >= 0;
                dragIndex = -1;
                return held;
            }
            default:
                // While a point is held, other actions such as extra pointers are consumed.
                return dragIndex >= 0;
        }
    }
}
