/*
 * Image view where taps place the corners of a polygon over a photo and its enclosed area is
 * reported in a chosen unit. onTouchEvent maps each tap from view to drawable coordinates and
 * stores it in pointStack. A tap near the first corner closes the polygon once there are three
 * corners. onDraw maps the corners back through the image matrix to draw edges and dots.
 * getPolygonArea scales the pixel area by measuredHeight over the drawable's intrinsic height.
 */
package com.bravotra.mesurecore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.teldabex.tibetanlanguage.ui.view.AreaUnit;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The photo of the automatic area measurement with a polygon drawn on it by touch: each tap adds a
 * corner (pointStack; undone corners wait in redoStack), a tap near the first corner closes the
 * polygon. The photo's height stands for the measured height, which gives the scale of its area.
 */
public class PolygonView extends AppCompatImageView {

    public enum Unit { mm, cm, m, km }

    /** Told the number of corners and of undone corners after every change. */
    public interface PolygonListener {
        /**
         * The second count is the number of edges: n when closed, n - 1 when open.
         */
        void onCountsChanged(int pointCounts, int lineCounts);

        void onStateChanged(int state);
    }

    /** Corners, in image coordinates of the drawable. */
    public final ArrayList<PointF> pointStack = new ArrayList<>();
    public final ArrayList<PointF> redoStack = new ArrayList<>();
    public PolygonListener measuresListener;

    private Unit unit = Unit.m;
    /**
     * Real-world length, in the current unit, that the drawable's full intrinsic height stands
     * for.
     */
    private float measuredHeight = 1f;
    private boolean closed;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.parseColor("#FA5D5D"));
        linePaint.setStrokeWidth(4f);
        pointPaint.setColor(Color.WHITE);
    }

    public void setOnBorderClickListener(PolygonListener listener) {
        this.measuresListener = listener;
    }

    /** A photo is shown, so corners can be placed and measured. */
    public boolean isReady() {
        return getDrawable() != null;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
        invalidate();
    }

    public void setUnit(AreaUnit unit) {
        // Looks up Unit by the lowercased AreaUnit name; valueOf throws IllegalArgumentException
        // if no constant has that name.
        setUnit(Unit.valueOf(unit.name().toLowerCase(Locale.ROOT)));
    }

    public void setMeasuredHeight(float height) {
        this.measuredHeight = height;
    }

    public boolean isClosed() {
        return closed && pointStack.size() >= 3;
    }

    public String getUnitTypeString() {
        return unit.name();
    }

    /** The area of the closed polygon in the unit squared; 0 while it is open. */
    public double getPolygonArea() {
        Drawable d = getDrawable();
        // An open polygon, a missing photo or a zero height gives 0, which also keeps the division
        // below from running on zero.
        if (!isClosed() || d == null || d.getIntrinsicHeight() <= 0) return 0;
        double twice = 0;
        for (int i = 0; i < pointStack.size(); i++) {
            PointF a = pointStack.get(i);
            PointF b = pointStack.get((i + 1) % pointStack.size());
            // Shoelace sum, with the last corner wrapping to the first. Corners
            // (0,0),(10,0),(10,10),(0,10) give 0 + 100 + 100 + 0 = 200, so the area is 100 square
            // pixels.
            twice += (double) a.x * b.y - (double) b.x * a.y;
        }
        // Example: measuredHeight 2 over an intrinsic height of 1000 gives 0.002 per pixel, so 100
        // square pixels becomes 100 × 0.002² = 0.0004 square units.
        double perPixel = measuredHeight / d.getIntrinsicHeight();
        return Math.abs(twice) / 2 * perPixel * perPixel;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP adds a corner. Returning true for the other actions keeps this view
        // receiving the gesture, including its UP.
        if (!isReady() || event.getAction() != MotionEvent.ACTION_UP) return true;
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        // Removing padding and applying the inverted image matrix turns the touch into drawable
        // coordinates, the space pointStack and the area use.
        inverse.mapPoints(p);
        // Once closed, taps change nothing and no listener call is made.
        if (closed) return true;
        if (pointStack.size() >= 3 && near(pointStack.get(0), p)) {
            closed = true;
        } else {
            pointStack.add(new PointF(p[0], p[1]));
            // A new corner makes the undone corners unreachable, so redo history is dropped.
            redoStack.clear();
        }
        int n = pointStack.size();
        // Example: four corners give 3 edges while open and 4 once closed.
        if (measuresListener != null) measuresListener.onCountsChanged(n, closed ? n : Math.max(0, n - 1));
        invalidate();
        return true;
    }

    private boolean near(PointF first, float[] p) {
        // The 24 dp tolerance is in screen space, so both points are mapped through the image
        // matrix before the distance check.
        float slop = 24 * getResources().getDisplayMetrics().density;
        float[] a = {first.x, first.y};
        float[] b = {p[0], p[1]};
        getImageMatrix().mapPoints(a);
        getImageMatrix().mapPoints(b);
        return Math.hypot(a[0] - b[0], a[1] - b[1]) < slop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pointStack is public and may shrink from outside, so a polygon with fewer than three
        // corners is reopened here.
        if (pointStack.size() < 3) closed = false;
        int n = pointStack.size();
        if (n == 0) return;
        float[] pts = new float[n * 2];
        for (int i = 0; i < n; i++) {
            pts[2 * i] = pointStack.get(i).x;
            pts[2 * i + 1] = pointStack.get(i).y;
        }
        getImageMatrix().mapPoints(pts);
        canvas.save();
        // Shifts by the padding that onTouchEvent subtracted, so drawn corners sit where they were
        // tapped.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        int lines = closed ? n : n - 1;
        for (int i = 0; i < lines; i++) {
            // The modulo makes the last edge of a closed polygon return to corner 0.
            int j = (i + 1) % n;
            canvas.drawLine(pts[2 * i], pts[2 * i + 1], pts[2 * j], pts[2 * j + 1], linePaint);
        }
        float r = 6 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(pts[2 * i], pts[2 * i + 1], r, pointPaint);
        }
        canvas.restore();
    }
}
