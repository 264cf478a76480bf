package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the WheelView of the com.zyyoona7 wheel picker library (not served by Maven
 * Central): keeps the items and the selected position; getDataText gives an item's text.
 */
public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private int selectedItemPosition;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        selectedItemPosition = 0;
    }

    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) selectedItemPosition = position;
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
}
