package com.teldabex.tibetanlanguage.ui.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout that frames the voice result dialog's content; its look comes from the layout.
 */
public class BgLinearLayout extends LinearLayout {
    public BgLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
