// Stands in for WenldBanner (com.github.LidongWen:WenldBanner, not on Maven Central): a page indicator.
package com.wenld.wenldbanner;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public interface PageIndicatorListener<T> extends ViewPager.OnPageChangeListener {
    void setmDatas(List<T> datas);

    List<T> getmDatas();
}
