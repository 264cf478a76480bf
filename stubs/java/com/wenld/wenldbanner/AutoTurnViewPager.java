// Stands in for WenldBanner (com.github.LidongWen:WenldBanner, not on Maven Central): the banner's pager.
// Pages come from a Holder; canLoop and canTurn are kept as flags (this stand-in turns no page by itself),
// touch paging can be switched off.
package com.wenld.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wenld.wenldbanner.helper.Holder;
import com.wenld.wenldbanner.helper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AutoTurnViewPager extends ViewPager {
    private boolean canLoop = true;
    private boolean canTurn = true;
    private boolean touchScroll = true;

    public AutoTurnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPages(Holder<T> holder, List<T> data) {
        List<T> pages = data == null ? new ArrayList<>() : data;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The pager has one page per item, so even with canLoop true the last page does
                // not wrap round to the first as in the looping library pager.
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ViewHolder viewHolder = holder.createView(getContext(), container, position, holder.getViewType(position));
                holder.UpdateUI(getContext(), viewHolder, position, pages.get(position));
                container.addView(viewHolder.getConvertView());
                return viewHolder.getConvertView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public boolean isCanTurn() {
        return canTurn;
    }

    public void setCanTurn(boolean canTurn) {
        this.canTurn = canTurn;
    }

    public void setTouchScroll(boolean touchScroll) {
        this.touchScroll = touchScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return touchScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return touchScroll && super.onTouchEvent(ev);
    }
}
