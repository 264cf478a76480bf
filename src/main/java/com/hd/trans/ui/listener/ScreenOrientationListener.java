/*
 * Reduces the sensor's orientation degrees to the nearest quarter turn and calls the listener only
 * when that quarter turn changes.
 */
package com.hd.trans.ui.listener;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Turns the sensor's degrees into the screen orientation (0, 90, 180 or 270, the nearest quarter
 * turn) and tells the listener each time it changes.
 */
public class ScreenOrientationListener extends OrientationEventListener {
    public interface OnOrientationChangedListener {
        void onOrientationChanged(int orientation);
    }

    private OnOrientationChangedListener listener;
    /**
     * -1 matches no quarter turn, so the first known reading always reaches the listener.
     */
    private int lastOrientation = -1;

    public ScreenOrientationListener(Context context) {
        super(context);
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) {
            return;
        }
        // Adds 45 and rounds down to a multiple of 90: 44 gives 0, 45 gives 90, and 350 gives 360,
        // which wraps to 0.
        int orientation = ((degrees + 45) / 90 * 90) % 360;
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            if (listener != null) {
                listener.onOrientationChanged(orientation);
            }
        }
    }
}
