package com.hd.trans.widgets.views.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The view drawn over the camera preview; cleared on every analysed frame. */
public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        postInvalidate();
    }
}
