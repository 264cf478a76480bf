/*
 * Lets the user place vertices on the displayed image one tap at a time, close the outline by
 * releasing near the first vertex, then tap an edge to enter its real length, after which every
 * edge is labelled in that unit. The outline lives in points, and a closed outline ends with the
 * shared invalidPoint sentinel, so edges run between consecutive entries and the last real vertex
 * wraps back to the first. onTouchEvent edits that list and calls invalidate, and onDraw renders
 * from it. setLastBorderLengthInPhysicWord derives scaledPoints and stops further editing, and
 * getResultBitmap renders the same drawing plus the area label into a cropped bitmap.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.dialog.EditTextCopyRunnable;
import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.dialog.EditTextDialog;

import java.util.ArrayList;
import java.util.Locale;

public class PolygonView extends AppCompatImageView {

    /**
     * Styled sizes and colors are read once in the constructor; the dimension defaults are raw
     * pixel values, not dp.
     */
    public final float pointRadius;
    public final float pointStrokeWidth;
    public final int pointColor;
    public final float lineWidth;
    public final int lineColor;
    public final int fillColor;
    public final float lengthTextSize;
    public final int lengthTextColor;
    public final float areaTextSize;
    public final int areaTextColor;

    /**
     * One Paint is shared by every drawing step, so a step's style, color and width are whatever
     * was last set before it.
     */
    public Paint paint = new Paint();
    /**
     * Cached by the first getResultBitmap call and not cleared in this class, so later edits do
     * not change what it returns.
     */
    public Bitmap resultBitmap;
    /**
     * Screen rectangle of the drawable, refreshed on every onDraw; touches outside it go to the
     * superclass.
     */
    public RectF imageBounds = new RectF();
    public Path path = new Path();
    public PointF touchPoint = new PointF();
    /**
     * Sentinel appended to points to mark the outline closed; equals compares coordinates, so the
     * tests match it by value.
     */
    public final PointF invalidPoint = new PointF(-1, -1);
    /**
     * Point the area label is centered on; it starts as the sentinel and is not changed in this
     * class.
     */
    public PointF areaLabelPoint = invalidPoint;
    public float[] imageMatrixValues = new float[9];

    /**
     * Vertices in view pixels, in tap order, followed by invalidPoint once closed; a closed
     * triangle A, B, C is stored as A, B, C, invalidPoint.
     */
    public ArrayList<PointF> points = new ArrayList();
    /**
     * Cleared just before each listener call, so the first listener argument sent from this class
     * is always 0.
     */
    public ArrayList<PointF> lengthCache = new ArrayList<>();
    /**
     * One scaled copy per real vertex with no sentinel, so index i here matches index i in points.
     */
    public ArrayList<PointF> scaledPoints = new ArrayList<>();

    public OnBorderClickListener borderClickListener;
    /** The border length input of the page that shows this view. */
    public EditTextDialog editTextDialog;
    public AreaUnit unitType = AreaUnit.M;
    /**
     * Drawn only when greater than 0 and only while generatingResult is set.
     */
    public double areaValue;

    /**
     * Edge chosen for length input, given as the index of its start vertex; -1 means none.
     */
    public int selectedIndex = -1;

    /**
     * True only inside getResultBitmap, so the area label appears in the exported bitmap but not
     * on screen.
     */
    public boolean generatingResult;
    /**
     * True from a down to the next up on an open outline; enables the finger marker and the line
     * from the last vertex.
     */
    public boolean isDrawing;

    /**
     * Real length of the selected edge; -1 means not yet given, which is the only state in which
     * touches edit the outline.
     */
    public float lastBorderLength = -1;
    public float borderLengthHint = -1;
    /**
     * Units per pixel; both are set to the same value by setLastBorderLengthInPhysicWord.
     */
    public float scaleX = -1, scaleY = -1;

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        // Entries are read by their index within the PolygonView styleable array, so reordering
        // those attributes changes which value lands in which field.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PolygonView);
        pointRadius = typedArray.getDimension(13, 15);
        pointStrokeWidth = typedArray.getDimension(14, 4);
        pointColor = typedArray.getColor(11, Color.BLUE);
        lineWidth = typedArray.getDimension(4, 4);
        lineColor = typedArray.getColor(2, Color.BLUE);
        fillColor = typedArray.getColor(6, Color.parseColor("#500000FF"));
        lengthTextSize = typedArray.getDimension(8, 30);
        lengthTextColor = typedArray.getColor(7, Color.BLUE);
        areaTextSize = typedArray.getDimension(1, 60);
        areaTextColor = typedArray.getColor(0, Color.RED);
        typedArray.recycle();
    }

    public boolean isClosed() {
        // Needs at least three entries; since the sentinel is only appended once more than two
        // vertices exist, a closed outline holds at least four.
        return points.size() < 3 ? false : invalidPoint.equals(points.get(points.size() - 1));
    }

    public float getLastBorderLength() {
        return lastBorderLength;
    }

    public int getPointCount() {
        return points.size();
    }

    /**
     * The crop trims the left and top margins from both sides, e.g. a 1080 x 1920 view with bounds
     * left 0, top 300 gives a 1080 x 1320 bitmap starting at y 300.
     */
    public Bitmap getResultBitmap() {
        generatingResult = true;
        if (resultBitmap == null) {
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            Bitmap viewBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            if (viewBitmap != null) {
                Canvas canvas = new Canvas(viewBitmap);
                // draw runs onDraw at once on this canvas while the flag is set, so the area label
                // is included.
                draw(canvas);
                canvas.setBitmap(null);
            }
            resultBitmap = Bitmap.createBitmap(viewBitmap, Math.round(imageBounds.left), Math.round(imageBounds.top),
                    viewWidth - (int) (imageBounds.left * 2), viewHeight - (int) (imageBounds.top * 2));
        }
        generatingResult = false;
        return resultBitmap;
    }

    public String getUnitTypeString() {
        return unitType.getUnit();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Only the translation entries of the image matrix are applied to the drawable bounds;
            // the scale entries are not.
            getImageMatrix().getValues(imageMatrixValues);
            imageBounds.set(drawable.getBounds());
            imageBounds.offset(imageMatrixValues[Matrix.MTRANS_X], imageMatrixValues[Matrix.MTRANS_Y]);
        }

        if (isDrawing) {
            drawPoint(canvas, touchPoint, pointColor);
            if (points.size() > 0) {
                paint.setStrokeWidth(lineWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(lineColor);
                // Rubber band line from the last vertex to the finger while it is down.
                PointF secondPoint = points.get(points.size() - 1);
                canvas.drawLine(secondPoint.x, secondPoint.y, touchPoint.x, touchPoint.y, paint);
            }
        }

        // draw polygon or points on view
        path.reset();
        // Builds one path through the real vertices, skipping the sentinel; with a single vertex
        // it is only a moveTo.
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);

            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else if (!point.equals(invalidPoint)) {
                path.lineTo(point.x, point.y);
            }
        }

        // The fill is drawn first so the stroked outline below sits on top of it.
        if (isClosed()) {
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        canvas.drawPath(path, paint);

        if (isClosed()) {
            // The highlight shows only while a length is still awaited; once one is set the edge
            // labels take over.
            if (selectedIndex >= 0 && -1 == lastBorderLength) {
                PointF start = points.get(selectedIndex);
                // The edge wraps to the first vertex when it starts at the last real vertex, which
                // sits at size - 2 because of the sentinel.
                PointF end = selectedIndex == points.size() - 2 ? points.get(0) : points.get(selectedIndex + 1);
                // Keeps the stroke style and lineWidth set above and changes only the color.
                paint.setColor(0xFFFFC107);
                canvas.drawLine(start.x, start.y, end.x, end.y, paint);
            }

            if (scaledPoints.size() > 0 && lastBorderLength != -1) {
                // One label per edge; the bound size - 1 leaves out the sentinel.
                for (int i = 0; i < points.size() - 1; i++) {
                    PointF start = points.get(i);
                    PointF scaledStart = scaledPoints.get(i);

                    PointF end;
                    PointF scaledEnd;
                    if (i == points.size() - 2) {
                        end = points.get(0);
                        scaledEnd = scaledPoints.get(0);
                    } else {
                        end = points.get(i + 1);
                        scaledEnd = scaledPoints.get(i + 1);
                    }
                    // The outline is already drawn, so the path is reused for one edge running end
                    // to start, which sets the direction the text follows.
                    path.reset();
                    path.moveTo(end.x, end.y);
                    path.lineTo(start.x, start.y);

                    paint.setColor(lengthTextColor);
                    paint.setTextSize(lengthTextSize);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    // The value is the edge length in scaled coordinates, that is pixel length
                    // times the scale: with scale 0.025 a 400 px edge reads 10.00 and the unit. A
                    // fixed locale keeps the number format independent of the device setting.
                    String lengthStr = String.format(Locale.CHINA, "%.2f %s",
                            distance(scaledStart, scaledEnd), getUnitTypeString());
                    // Centers the text on the edge: a 400 px edge with 120 px of text gives an
                    // offset of 140, and the -10 below lifts the text off the line.
                    float hOffset = (distance(start, end) - paint.measureText(lengthStr)) / 2;
                    // Thin stroke for the text, restored to lineWidth afterwards for the next
                    // step.
                    paint.setStrokeWidth(1);
                    canvas.drawTextOnPath(lengthStr, path, hOffset, -10, paint);
                    paint.setStrokeWidth(lineWidth);
                }
            }

            if (0 < areaValue && generatingResult) {
                paint.setColor(areaTextColor);
                paint.setTextSize(areaTextSize);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                String areaTextStr = String.format(Locale.CHINA, "%.2f %s", areaValue, getUnitTypeString());
                float dWidth = paint.measureText(areaTextStr);
                paint.setStrokeWidth(1);
                // Text is centered horizontally on areaLabelPoint, with its baseline at the
                // point's y.
                canvas.drawText(areaTextStr, areaLabelPoint.x - dWidth / 2, areaLabelPoint.y, paint);
                // Ascents are negative; adding the full-size one and subtracting the half-size one
                // raises the baseline so the small 2 shares the top of the main text, e.g. ascents
                // -56 and -28 lift it 28 px.
                float dPosX = paint.getFontMetrics().ascent;
                paint.setTextSize(areaTextSize / 2);
                float dPosY = paint.getFontMetrics().ascent;
                canvas.drawText("2", areaLabelPoint.x + dWidth / 2, areaLabelPoint.y + dPosX - dPosY, paint);
                paint.setStrokeWidth(lineWidth);
            }

        } else {
            // Open outline: each vertex is drawn as a circle, the first in red to mark where a
            // release closes the outline.
            for (int i = 0; i < points.size(); i++) {
                PointF point = points.get(i);
                drawPoint(canvas, point, 0 == i ? Color.RED : pointColor);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single-finger events are handled here.
        if (1 == event.getPointerCount()) {
            touchPoint.set(event.getX(), event.getY());

            if (-1 == lastBorderLength) {
                // Events inside the image are consumed; moves fall through the switch and only
                // update touchPoint and redraw, so the line follows the finger.
                if (imageBounds.contains(touchPoint.x, touchPoint.y)) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            if (!isClosed()) {
                                isDrawing = true;
                                selectedIndex = -1;
                                // The very first down places the first vertex at once; later
                                // vertices are added on up.
                                if (0 == points.size()) {
                                    points.add(new PointF(touchPoint.x, touchPoint.y));
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (isClosed()) {
                                // Hit-tests the edges in order.
                                for (int i = 0; i < points.size() - 1; i++) {
                                    PointF start = points.get(i);
                                    PointF end = i == points.size() - 2 ? points.get(0) : points.get(i + 1);

                                    PointF touchPointF = touchPoint;
                                    float lineLength = distance(start, end);
                                    float dSToPoint = distance(start, touchPointF);
                                    float dEToPoint = distance(end, touchPointF);
                                    // Both endpoints must be nearer to the touch than the edge is
                                    // long, which rules out points beyond either end of the line.
                                    boolean isInLineSection = dSToPoint < lineLength && dEToPoint < lineLength;

                                    if (isInLineSection) {
                                        double delta = 20;
                                        double dis;
                                        // The distance below is the cross product of
                                        // start-to-touch with this edge direction, divided by the
                                        // edge length; it is 0 when both deltas are under 0.01.
                                        float pdy = end.y - start.y;
                                        float pdx = end.x - start.x;

                                        // perpendicular distance from the touch point to the border line
                                        double distance = 0.01f > Math.abs(pdy) && 0.01f > Math.abs(pdx)
                                                ? 0 : Math.abs((touchPointF.x - start.x) * pdy - (touchPointF.y - start.y) * pdx) /
                                                Math.sqrt(pdx * pdx + pdy * pdy);
                                        dis = distance;

                                        // A touch within 20 px of the line selects the edge, e.g.
                                        // edge (0,0)-(100,0) with touch (50,15) gives 15 and is
                                        // selected.
                                        if (delta > dis) {
                                            // Selection and the dialog happen only when a listener
                                            // is set, and editTextDialog must then be set too or
                                            // this throws.
                                            if (null != borderClickListener) {
                                                selectedIndex = i;
                                                // open the border length input dialog
                                                editTextDialog.getBinding().etInput
                                                        .setText("");
                                                EditTextDialog dialog = editTextDialog;
                                                dialog.showCentered();
                                                dialog.getBinding().etInput
                                                        .setInputType(dialog.inputType);
                                                dialog.getBinding().etInput
                                                        .postDelayed(new EditTextCopyRunnable(dialog), 60L);
                                                SensorsEventTracker.trackView(SensorsEventTracker.INSTANCE, null, null,
                                                        "\u9762\u79ef\u6d4b\u91cf\u8f93\u5165\u8fb9\u957f", null, null,
                                                        27);
                                            }
                                            // Leaves the edge loop, not the switch, so only the
                                            // first edge within reach is selected.
                                            break;
                                        }
                                    }
                                }
                            } else {
                                boolean needAdd = true;
                                // With more than two vertices, releasing within 20 px of the first
                                // closes the outline by appending the sentinel instead of a
                                // vertex.
                                if (2 < points.size()) {
                                    if (20 > distance(touchPoint, points.get(0))) {
                                        needAdd = false;
                                        points.add(invalidPoint);
                                        lengthCache.clear();
                                        if (null != borderClickListener) {
                                            // The count passed includes the sentinel, so closing a
                                            // triangle reports 4.
                                            borderClickListener.onBorderClick(lengthCache.size(), points.size());
                                        }
                                    }
                                } else {
                                    // With one or two vertices, a release within 10 px of the
                                    // first vertex adds nothing; this drops the up that ends the
                                    // first tap, which would otherwise repeat the vertex placed on
                                    // down.
                                    needAdd = points.isEmpty() || !(10 > distance(points.get(0), touchPoint));
                                }
                                if (needAdd) {
                                    points.add(new PointF(touchPoint.x, touchPoint.y));
                                    lengthCache.clear();
                                    if (null != borderClickListener) {
                                        borderClickListener.onBorderClick(lengthCache.size(), points.size());
                                    }
                                }
                                // Ends the line to the finger until the next down.
                                isDrawing = false;
                            }
                            break;
                    }
                    invalidate();
                    return true;
                }
            }
        } else {
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Euclidean distance in pixels.
     */
    public final float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    /**
     * Strokes a ring, then fills the same circle white; the fill covers the inner half of the
     * stroke, leaving a rim half of pointStrokeWidth wide in the given color.
     */
    public final void drawPoint(Canvas canvas, PointF pointF, int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(pointStrokeWidth);
        canvas.drawCircle(pointF.x, pointF.y, pointRadius, paint);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pointF.x, pointF.y, pointRadius, paint);
    }

    /**
     * Requires a closed polygon and a selected edge. scaleX and scaleY are both length / pixel
     * length. For example, a 200 px edge set to 5 gives 0.025, so a 400 px edge reads 10.
     */
    public void setLastBorderLengthInPhysicWord(float length) {
        // Any value other than -1 stops outline editing, hides the edge highlight and turns on the
        // edge labels.
        lastBorderLength = length;
        scaledPoints.clear();
        PointF p1 = points.get(selectedIndex);
        PointF p2 = selectedIndex == points.size() - 2 ? points.get(0) : points.get(selectedIndex + 1);
        // A zero-length selected edge makes this division give an infinite or NaN scale.
        scaleX = lastBorderLength / distance(p1, p2);
        scaleY = lastBorderLength / distance(p1, p2);
        for (int i = 0; i < points.size() - 1; i++) {
            PointF p = points.get(i);
            scaledPoints.add(new PointF(p.x * scaleX, p.y * scaleY));
        }
        invalidate();
    }

    public void setOnBorderClickListener(OnBorderClickListener listener) {
        borderClickListener = listener;
    }

    /**
     * Only swaps the unit text shown on the next redraw; no stored value is converted.
     */
    public void setUnitType(AreaUnit unitType) {
        this.unitType = unitType;
    }

    /**
     * Told after each change of the outline: poke is the count of undone vertices (plus one when a
     * closed outline's border length can be undone), peek the count of vertices.
     */
    public interface OnBorderClickListener {
        void onBorderClick(int poke, int peek);
    }
}
