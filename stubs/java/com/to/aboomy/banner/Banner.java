// Stand-in for com.to.aboomy:banner's Banner (an image carousel; the library is not on Maven
// Central). The screens only hold it as a view of their bindings: a FrameLayout here.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
