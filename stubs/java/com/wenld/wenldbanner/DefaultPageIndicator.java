// Stands in for WenldBanner (com.github.LidongWen:WenldBanner, not on Maven Central): a row of dots, the
// current page's dot drawn with the second drawable, the others with the first.
package com.wenld.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class DefaultPageIndicator<T> extends LinearLayout implements PageIndicatorListener<T> {
    private int[] pageIndicatorRes;
    private List<T> datas;
    private int position;

    public DefaultPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public DefaultPageIndicator<T> setPageIndicator(int[] pageIndicatorRes) {
        this.pageIndicatorRes = pageIndicatorRes;
        refresh();
        return this;
    }

    @Override
    public void setmDatas(List<T> datas) {
        this.datas = datas;
        refresh();
    }

    @Override
    public List<T> getmDatas() {
        return datas;
    }

    private void refresh() {
        removeAllViews();
        if (pageIndicatorRes == null || datas == null) return;
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            addView(dot);
        }
        onPageSelected(position);
    }

    @Override
    public void onPageSelected(int index) {
        position = index;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(pageIndicatorRes[i == index ? 1 : 0]);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
