package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the WheelView of the com.zyyoona7 wheel picker library (not served by Maven
 * Central): keeps the items and the selected position and draws the selected item's text (no
 * scrolling); getDataText gives an item's text.
 */
public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private int selectedItemPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(48f);
    }

    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        selectedItemPosition = 0;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) selectedItemPosition = position;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getSelectedItemData() {
        return data.isEmpty() ? null : (T) data.get(selectedItemPosition);
    }

    /** The text an item is shown with. */
    public String getDataText(Object item) {
        return String.valueOf(item);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Object item = getSelectedItemData();
        if (item != null) {
            canvas.drawText(getDataText(item), 0, getHeight() / 2f, paint);
        }
    }
}
