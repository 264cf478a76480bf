/*
 * Moves the whole view by changing its translation as a finger drags it.
 */
package com.hd.trans.widgets.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view whose picture can be dragged about with one finger. */
public class DragImageView2 extends AppCompatImageView {
    private float lastX;
    private float lastY;

    public DragImageView2(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are used because the view itself moves, and view-relative
                // ones would shift with every step.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Each move adds the finger's shift since the last event: going from raw x 100 to
                // 130 adds 30.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            default:
                break;
        }
        // Always reports the event handled so the view keeps getting moves after a down; super
        // still runs for clicks.
        return super.onTouchEvent(event) || true;
    }
}
