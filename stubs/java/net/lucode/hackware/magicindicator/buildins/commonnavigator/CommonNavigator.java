/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, published on JitPack only, not on Maven Central): a row of tab titles with a selection indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** The titles side by side in a horizontal scroller, the indicator drawn behind them. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private int selected = -1;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * This only stores the adapter: unlike the library, setting one after the navigator is
     * attached does not rebuild the titles.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        HorizontalScrollView scroller = new HorizontalScrollView(getContext());
        scroller.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(getContext());
        titles = new LinearLayout(getContext());
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        selected = -1;
        if (count > 0) onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        if (titles == null || position < 0 || position >= titles.getChildCount()) return;
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                // Titles get onEnter and onLeave in one step at full percent here, while the
                // library sends them in steps as the pages scroll.
                title.onEnter(i, count, 1f, position > selected);
                title.onSelected(i, count);
            } else if (i == selected || selected < 0) {
                title.onLeave(i, count, 1f, position > selected);
                title.onDeselected(i, count);
            }
        }
        selected = position;
        if (indicator != null) indicator.onPageSelected(titles.getChildAt(position));
    }
}
