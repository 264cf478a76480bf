// Stand-in for com.gongwen:marqueen's MarqueeView (a scrolling-notice view; the library is not on
// Maven Central). The screens only hold it as a view of their bindings: a ViewFlipper here.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
