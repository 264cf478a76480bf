/*
 * Stores a view to highlight and works out its rectangle in window coordinates, from the view's
 * position and measured size, on first request.
 */
package com.teldabex.tibetanlanguage.model.bean;

import android.graphics.RectF;
import android.view.View;

public class HighlightAreas {
    //存储控件的位置信息
    private RectF rectF;
    //要高亮的view
    private View mHighlightView;
    //位置
    private int[] location = new int[2];

    public HighlightAreas(View mHighlightView) {
        this.mHighlightView = mHighlightView;
    }

    public RectF getRectF() {
        // The rectangle is computed only on the first call and then cached, so the view must
        // already be measured; later moves are missed until setRectF(null) clears the cache.
        if (rectF == null) {
            rectF = new RectF();
            //获取控件的位置信息，x，y两个坐标
            mHighlightView.getLocationInWindow(location);//坐标
            rectF.left = location[0];
            rectF.top = location[1];

            // Example: a view at (20, 100) that measures 200x50 gives right 220 and bottom 150.
            rectF.right = rectF.left + mHighlightView.getMeasuredWidth();
            rectF.bottom = rectF.top + mHighlightView.getMeasuredHeight();
        }
        return rectF;
    }


    public View getmHighlightView() {
        return mHighlightView;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }

    /**
     * Does not reset rectF, so a cached rectangle still describes the previous view.
     */
    public void setmHighlightView(View view) {
        this.mHighlightView = view;
    }
}
