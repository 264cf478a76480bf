// Stand-in for com.gongwen:marqueen's MarqueeView (a scrolling-notice view; the library is not on
// Maven Central): a ViewFlipper showing the views its MarqueeFactory made.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        removeAllViews();
        for (View view : factory.getMarqueeViews()) addView(view);
    }
}
