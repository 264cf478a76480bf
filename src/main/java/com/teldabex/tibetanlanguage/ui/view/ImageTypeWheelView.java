/*
 * Wheel picker whose items are plain strings, each shown as its own label.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

public class ImageTypeWheelView extends WheelView {
    public ImageTypeWheelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public ImageTypeWheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public String getDataText(Object data) {
        // The item is cast directly, so any item that is not a String throws ClassCastException.
        return (String) data;
    }
}
