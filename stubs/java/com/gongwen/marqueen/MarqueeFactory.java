// Stand-in for com.gongwen:marqueen's MarqueeFactory (not on Maven Central): makes one view per item
// for a MarqueeView to flip through.
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    protected List<T> mViews = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> datas) {
        mViews.clear();
        for (E data : datas) mViews.add(generateMarqueeItemView(data));
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }
}
