// Stands in for WenldBanner (com.github.LidongWen:WenldBanner, not on Maven Central): a pager of pages made
// by a Holder, with an indicator view placed by RelativeLayout rules.
package com.wenld.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.wenld.wenldbanner.helper.Holder;

import java.util.List;

public class WenldBanner<T> extends RelativeLayout {
    public AutoTurnViewPager viewPager;
    public View indicatorView;
    private PageIndicatorListener<T> pageIndicatorListener;
    private List<T> data;

    public WenldBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new AutoTurnViewPager(context, null);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WenldBanner<T> setPages(Holder<T> holder, List<T> data) {
        this.data = data;
        viewPager.setPages(holder, data);
        if (pageIndicatorListener != null) pageIndicatorListener.setmDatas(data);
        return this;
    }

    public WenldBanner<T> setPageIndicatorListener(PageIndicatorListener<T> listener) {
        pageIndicatorListener = listener;
        viewPager.addOnPageChangeListener(listener);
        if (data != null) listener.setmDatas(data);
        return this;
    }

    public WenldBanner<T> setPageIndicatorAlign(int... rules) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        for (int rule : rules) params.addRule(rule);
        indicatorView.setLayoutParams(params);
        return this;
    }

    public void setTouchScroll(boolean touchScroll) {
        viewPager.setTouchScroll(touchScroll);
    }

    public void setCurrentItem(int page) {
        viewPager.setCurrentItem(page);
    }

    public AutoTurnViewPager getViewPager() {
        return viewPager;
    }
}
