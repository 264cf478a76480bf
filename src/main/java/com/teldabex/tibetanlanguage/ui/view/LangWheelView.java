/*
 * Wheel picker listing translation language types, each labelled with its name from a string
 * resource.
 */
package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.teldabex.tibetanlanguage.model.bean.RCTranLangType;
import com.zyyoona7.wheel.WheelView;

public class LangWheelView extends WheelView {
    public LangWheelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public LangWheelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public String getDataText(Object data) {
        // Every item must be an RCTranLangType; its name resource id is resolved through the
        // view's context resources.
        return getContext().getString(((RCTranLangType) data).getNameRes());
    }
}
