/*
 * Draws a white, round-capped tick that startTickAnim grows over 400 ms by moving progress from 0
 * to 1 and redrawing on each frame; ErrorTickView subclasses it with its own onDraw.
 */
package com.hd.trans.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The tick of the success toast, drawn stroke by stroke by startTickAnim. */
public class SuccessTickView extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 1, so the tick is drawn whole until an animation runs.
     */
    protected float progress = 1f;

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startTickAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(400);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The stroke is a twelfth of the width but at least 2 pixels: a width of 48 gives 4.
        paint.setStrokeWidth(Math.max(2f, w / 12));
        float first = Math.min(progress * 2, 1f), second = Math.max(progress * 2 - 1, 0f);
        // The short stroke runs down to (0.4w, 0.7h) in the first half, then the long stroke
        // climbs to (0.8w, 0.25h).
        canvas.drawLine(w * 0.2f, h * 0.5f, w * (0.2f + 0.2f * first), h * (0.5f + 0.2f * first), paint);
        if (second > 0) {
            canvas.drawLine(w * 0.4f, h * 0.7f, w * (0.4f + 0.4f * second), h * (0.7f - 0.45f * second), paint);
        }
    }
}
