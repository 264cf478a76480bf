/*
 * Draws a cross in place of the parent's tick, reusing its paint, progress and animation.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** The cross of the error toast, drawn stroke by stroke by startTickAnim. */
public class ErrorTickView extends SuccessTickView {
    public ErrorTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        paint.setStrokeWidth(Math.max(2f, w / 12));
        // The first diagonal grows over the first half of progress and the second over the rest;
        // at 0.75 the first is whole and the second reaches halfway, to (0.5w, 0.5h).
        float first = Math.min(progress * 2, 1f), second = Math.max(progress * 2 - 1, 0f);
        canvas.drawLine(w * 0.25f, h * 0.25f, w * (0.25f + 0.5f * first), h * (0.25f + 0.5f * first), paint);
        if (second > 0) {
            canvas.drawLine(w * 0.75f, h * 0.25f, w * (0.75f - 0.5f * second), h * (0.25f + 0.5f * second), paint);
        }
    }
}
