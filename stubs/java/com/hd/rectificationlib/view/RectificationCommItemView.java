/* Stand-in for the maker's rectification module's settings row: a label-less row showing its value on the right. */
package com.hd.rectificationlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RectificationCommItemView extends LinearLayout {
    private final TextView right;

    public RectificationCommItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        right = new TextView(context);
        addView(right);
    }

    public void setItem_right(String text) {
        right.setText(text);
    }

    public String itemRight() {
        return right.getText().toString();
    }
}
