// Stand-in for the zyyoona7 WheelView widget (not served by Maven Central): holds the items and
// the selected position, and draws the selected item's text; no scrolling.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        paint.setTextSize(48f);
    }

    public WheelView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        selected = position;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public Object getSelectedItemData() {
        return selected >= 0 && selected < data.size() ? data.get(selected) : null;
    }

    /** The text shown for an item. */
    public String aZugXZWILtX(Object item) {
        return String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Object item = getSelectedItemData();
        if (item != null) {
            canvas.drawText(aZugXZWILtX(item), 0, getHeight() / 2f, paint);
        }
    }
}
