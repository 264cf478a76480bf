/*
 * Draws a half-circle protractor and lets the user drag its needle to read an angle from 0 to 180.
 * onMeasure derives the radius from the display size and, when needed, calls updateGeometry to
 * reset the needle to 90 degrees. onDraw paints the dial from the shared fields radius, center,
 * needleEnd and angle. onTouchEvent accepts a gesture only when it starts near the needle, then
 * moves the needle, recomputes angle, redraws and notifies the listener. center, startPoint and
 * needleEnd stay null until the first onMeasure, so drawing and touch handling depend on
 * measurement running first.
 */
package com.bravotra.mesurecore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravotra.mesurecore.R;

public class ProtractorView extends View {

	public int orientation = Configuration.ORIENTATION_PORTRAIT;

	public int dialColor;
	public int dialFontColor;
	public float dialFontSize;
	public int angleFontColor;
	public float angleFontSize;
	public float anglePreWidth;
	public Paint dialPaint;
	public Paint textPaint;
	/**
	 * Set only in onMeasure; the dial's center is (radius, radius), so the baseline lies at y =
	 * radius.
	 */
	public int radius;
	public PointF center;
	public PointF needleEnd;
	public PointF startPoint;
	public int lastSize;
	/**
	 * layoutCached starts false, so the first onMeasure always runs updateGeometry; lastSize then
	 * records the radius so later measures with the same radius keep the user's angle.
	 */
	public boolean layoutCached;
	public boolean configChanged;
	public int angle = 90;
	public AngleChangeListener angleChangeListener;

	/**
	 * Reads the colors and sizes from XML attributes. When an attribute is absent, the float
	 * defaults are used as raw pixels. The TypedArray is recycled only after every value has been
	 * read.
	 */
	public ProtractorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProtractorView);
		dialColor = typedArray.getColor(R.styleable.ProtractorView_dial_color, Color.BLACK);
		dialFontColor = typedArray.getColor(R.styleable.ProtractorView_dial_font_color, Color.BLACK);
		dialFontSize = typedArray.getDimension(R.styleable.ProtractorView_dial_font_size, 30f);
		angleFontColor = typedArray.getColor(R.styleable.ProtractorView_angle_font_color, Color.BLACK);
		angleFontSize = typedArray.getDimension(R.styleable.ProtractorView_angle_font_size, 60f);
		anglePreWidth = typedArray.getDimension(R.styleable.ProtractorView_angle_pre_width, 40f);
		dialPaint = new Paint();
		textPaint = new Paint();
		typedArray.recycle();
	}

	public ProtractorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Converts degrees and a length to view coordinates around (radius, radius); screen y grows
	 * downward, so 180 to 360 is the upper half. Example: angle 270, distance radius gives
	 * (radius, 0), the top of the arc.
	 */
	public final int[] polarPoint(int angle, int distance){
		double radian = angle * Math.PI / 180.0;
		return new int[]{
				(int)(Math.cos(radian) * distance + radius),
				(int)(Math.sin(radian) * distance + radius)
		};
	}

	/**
	 * startPoint marks the left end of the baseline, the 0-degree direction that onTouchEvent
	 * measures from. The needle points straight up, so angle is reset to 90 and any dragged value
	 * is discarded.
	 */
	public final void updateGeometry(){
		startPoint = new PointF(1, radius);
		center = new PointF(radius, radius);
		needleEnd = new PointF(radius, 1);
		angle = 90;
		if (lastSize != radius){
			lastSize = radius;
			layoutCached = true;
		}
	}

	/**
	 * Records the new orientation before super runs; the flag makes the next onMeasure reset the
	 * geometry even when the radius is unchanged.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		orientation = newConfig.orientation;
		configChanged = true;
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		dialPaint.setStyle(Paint.Style.STROKE);
		dialPaint.setAntiAlias(true);
		dialPaint.setDither(true);
		dialPaint.setColor(dialColor);
		dialPaint.setStrokeWidth(4f);
		// Baseline across the full diameter, 2 * radius.
		canvas.drawLine(0, radius, radius * 2, radius, dialPaint);
		dialPaint.reset();

		dialPaint.setStyle(Paint.Style.STROKE);
		dialPaint.setAntiAlias(true);
		dialPaint.setDither(true);
		dialPaint.setStrokeWidth(2f);
		canvas.drawArc(new RectF(1, 1, radius * 2 -1, radius * 2 - 1), 180f, 180f, true, dialPaint);
		dialPaint.reset();

		dialPaint.setStyle(Paint.Style.STROKE);
		dialPaint.setAntiAlias(true);
		dialPaint.setDither(true);
		dialPaint.setColor(dialColor);
		dialPaint.setStrokeWidth(2f);
		for (int i = 1; i <= 180; i++){
			int degree = (int)(i * 1f) + 180;
			// Ticks at multiples of 10 use the full anglePreWidth, those at multiples of 5 use two
			// thirds, and all others use half; with the default of 40 that is 40, 26 and 20 px.
			int len = (int)(i%10==0?anglePreWidth:(i%5==0?anglePreWidth/3*2:anglePreWidth/2));
			int[] start = polarPoint(degree, radius - 1);
			int[] end = polarPoint(degree, radius - 1 - len);
			canvas.drawLine(start[0], start[1], end[0], end[1], dialPaint);
		}
		dialPaint.reset();


		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setColor(dialFontColor);
		textPaint.setAntiAlias(true);
		textPaint.setDither(true);
		textPaint.setTextSize(dialFontSize);
		for (int i = 1; i <= 18; i++){
			// This String shadows the int field angle only inside this loop; after the loop, angle
			// again means the field.
			String angle = String.valueOf(i*10);
			Rect rect = new Rect();
			textPaint.getTextBounds(angle, 0, angle.length(), rect);
			float textWidth = textPaint.measureText(angle);
			// Pulls each label inward past the longest ticks by half its width, so wide labels
			// stay clear of the tick ring.
			float posRadius = radius - 10 - anglePreWidth - textWidth/2;
			int degree = (int)(i * 1f * 10) + 180;
			int[] point = polarPoint(degree, (int) posRadius);
			float left = point[0] - textWidth/2;
			// Subtracting half of ascent plus descent centers the glyphs vertically on the polar
			// point.
			float bottom = (point[1] - (textPaint.ascent()+textPaint.descent())/2);
			if (i != 18) canvas.drawText(angle, left, bottom, textPaint);
		}
		textPaint.reset();

		dialPaint.setStyle(Paint.Style.STROKE);
		dialPaint.setStrokeWidth(2f);
		dialPaint.setAntiAlias(true);
		dialPaint.setDither(true);
		canvas.drawLine(center.x, center.y, needleEnd.x, needleEnd.y, dialPaint);
		// Second 80 px line from the center, drawn at angle - 37 on the same polar scale as the
		// ticks.
		int degree = (int)((angle-37) * 1f) + 180;

		int[] point = polarPoint(degree, 80);
		canvas.drawLine(center.x, center.y, point[0], point[1], dialPaint);
		dialPaint.reset();

		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setTextSize(angleFontSize);
		textPaint.setColor(angleFontColor);
		float angleWidth = textPaint.measureText(angle + "");
		Rect pointRect = new Rect();
		textPaint.getTextBounds("。", 0, 1, pointRect);
		float pointWidth = textPaint.measureText("。");
		// Centers the number plus the "。" mark horizontally on x = radius.
		float left = radius - (pointWidth + angleWidth) / 2;
		// Places the readout at the height of the ring of labels near 190 degrees.
		float bottom = (polarPoint(190, (int)(radius - 10 - anglePreWidth))[1] - (textPaint.ascent()+textPaint.descent())/2);
		canvas.drawText(String.valueOf(angle), left, bottom, textPaint);
		// Raises the mark by twice its glyph height so that it sits like a superscript, 2 px right
		// of the number.
		bottom -= pointRect.height()*2;
		canvas.drawText("。", left + angleWidth + 2, bottom, textPaint);
		textPaint.reset();
	}

	/**
	 * In landscape, width and height are both fixed to radius. Otherwise, only the height is fixed
	 * to radius, which fits the upper half of a circle. Example: a 1080 x 1920 portrait display
	 * gives radius 540 and a height of 540.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (orientation == Configuration.ORIENTATION_LANDSCAPE){
			radius = getResources().getDisplayMetrics().widthPixels /2;
			heightMeasureSpec = widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(radius, View.MeasureSpec.EXACTLY);;
		}else {
			if (getResources().getDisplayMetrics().widthPixels > getResources().getDisplayMetrics().heightPixels){
				radius = Math.min(getResources().getDisplayMetrics().widthPixels / 2, getResources().getDisplayMetrics().heightPixels);
			}else{
				radius = getResources().getDisplayMetrics().widthPixels /2;
			}
			heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(radius, View.MeasureSpec.EXACTLY);;
		}
		if (configChanged){
			updateGeometry();
		}else {
			if (lastSize != radius || !layoutCached) {updateGeometry();}
		}
		configChanged = false;
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Returning false on ACTION_DOWN makes Android withhold the rest of that gesture, so only
	 * drags that start within 80 px of the needle move it.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action){
			case MotionEvent.ACTION_DOWN:
				float x = event.getX();
				float y = event.getY();
				PointF touchPoint = new PointF(x, y);
				// distance from the touch point to the needle segment
				double needleLength = distance(center, needleEnd);
				double touchDistance = distance(center, touchPoint);
				double endDistance = distance(needleEnd, touchPoint);
				// A touch on the center or on the needle end counts as distance 0.
				if (!(endDistance <= 0.000001) && !(touchDistance <= 0.000001)) {
					if (!(needleLength <= 0.000001)) {
						double endSquare = endDistance * endDistance;
						double needleSquare = needleLength * needleLength;
						double centerSquare = touchDistance * touchDistance;
						// If the angle at the center is at least 90 degrees, the nearest point is
						// the center, and touchDistance keeps its value. If the angle at the
						// needle end is at least 90 degrees, the nearest point is the needle end.
						// Otherwise, the height is twice the area divided by the base. Example: a
						// needle from (500, 500) to (500, 1) and a touch at (530, 250) give 30.
						if (!(endSquare >= needleSquare + centerSquare)) {
							if (centerSquare >= needleSquare + endSquare) {
								touchDistance = endDistance;
							} else {
								// triangle height over the needle, from Heron's formula
								double p = (needleLength + touchDistance + endDistance) / 2.0;
								touchDistance = Math.sqrt((p - endDistance)
										* ((p - touchDistance) * ((p - needleLength) * p))) * 2.0 / needleLength;
							}
						}
					}
				} else {
					touchDistance = 0.0;
				}
				if (Math.abs(touchDistance) > 80){
					return false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				float x1 = event.getX();
				float y1 = event.getY();
				PointF touchPoint1 = new PointF(x1, y1);
				double dxSquare = Math.pow(touchPoint1.x - center.x, 2.0);
				double effectiveDistance = Math.sqrt(Math.pow(touchPoint1.y - center.y, 2.0) + dxSquare);
				// These are the cosine and sine of the touch direction measured from straight up,
				// so (x2, y2) is where the ray from the center through the touch meets the arc.
				double cosX = (radius - touchPoint1.y)/effectiveDistance;
				double tanX = (touchPoint1.x - center.x)/effectiveDistance;
				double x2 = center.x + (radius*tanX);
				double y2 = radius - (radius*cosX);
				PointF pointF = new PointF((float) x2, (float) y2);
				// Clamps the needle end so that it never goes below the baseline.
				if (pointF.y > center.y){
					pointF.y = center.y;
				}
				needleEnd = pointF;
				// angle between the start direction and the needle, both seen from the center
				float startDx = startPoint.x - center.x;
				float endDx = needleEnd.x - center.x;
				float startDy = startPoint.y - center.y;
				float endDy = needleEnd.y - center.y;
				float startLengthSquare = Math.abs(startDy * startDy) + Math.abs(startDx * startDx);
				float endLengthSquare = Math.abs(endDy * endDy) + Math.abs(endDx * endDx);
				// Normalized dot product with the leftward start vector. Example: a needle
				// straight up gives 0 and 90 degrees, and a needle pointing right gives -1 and 180
				// degrees.
				double r = Math.acos((startDy * endDy + startDx * endDx) / Math.sqrt(endLengthSquare * startLengthSquare));
				// 将夹角的弧度值转化为角度值返回
				angle = Math.round((float)(r * 180 / Math.PI));
				//fix some error angle
				if (angle == 0){
					if (touchPoint1.x > radius){
						angle += 180;
					}
				}
				// Schedules a redraw with the new needle before the listener is told the rounded
				// angle.
				postInvalidate();
				if (angleChangeListener != null){
					angleChangeListener.onAngleChanged(angle);
				}
				break;
		}
		return true;
	}

	/**
	 * Euclidean distance, used for the segment test in onTouchEvent.
	 */
	public final double distance(PointF st, PointF ed){
	    return Math.hypot(st.x - ed.x, st.y - ed.y);
	}

	/**
	 * Called on each ACTION_MOVE with the recomputed whole-degree angle; it is optional and may be
	 * null.
	 */
	public interface AngleChangeListener{
		void onAngleChanged(int angle);
	}

	public void setOnAngleChangeListener(AngleChangeListener listener){
		angleChangeListener = listener;
	}
}
