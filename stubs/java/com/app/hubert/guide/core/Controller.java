// Stand-in for the NewbieGuide overlay library (com.app.hubert.guide, JitPack only, not on Maven
// Central): shows a guide's pages one by one as an overlay on the activity's decor view: a dimmed
// layer with a clear circle over each highlighted view, then the page's tip layout on top. A click
// on one of the page's click-to-dismiss ids goes on to the next page; after the last, or on
// remove(), the overlay goes.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private final Builder builder;
    private int current = -1;
    private PageLayout layout;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.label != null) {
            SharedPreferences prefs = builder.activity.getSharedPreferences("newbie_guide", Context.MODE_PRIVATE);
            int shown = prefs.getInt(builder.label, 0);
            if (!builder.alwaysShow && shown >= builder.showCounts) return;
            prefs.edit().putInt(builder.label, shown + 1).apply();
        }
        showPage(0);
    }

    public void showPage(int index) {
        removeLayout();
        if (index < 0 || index >= builder.guidePages.size()) return;
        current = index;
        GuidePage page = builder.guidePages.get(index);
        layout = new PageLayout(builder.activity, page);
        View tips = page.layoutResId == 0 ? null
                : LayoutInflater.from(builder.activity).inflate(page.layoutResId, layout, false);
        if (tips != null) layout.addView(tips);
        for (int id : page.clickToDismissIds) {
            View v = layout.findViewById(id);
            if (v != null) v.setOnClickListener(view -> showPage(current + 1));
        }
        if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(tips, this);
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        removeLayout();
        current = -1;
    }

    private void removeLayout() {
        if (layout != null && layout.getParent() != null) ((ViewGroup) layout.getParent()).removeView(layout);
        layout = null;
    }

    private static final class PageLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        PageLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setClickable(true); // the screen under the guide takes no touch
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationInWindow(own);
            RectF[] rects = new RectF[page.highLights.size()];
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xB3000000);
            for (int i = 0; i < rects.length; i++) {
                HighLight h = page.highLights.get(i);
                h.view.getLocationInWindow(at);
                float left = at[0] - own[0], top = at[1] - own[1];
                rects[i] = new RectF(left, top, left + h.view.getWidth(), top + h.view.getHeight());
                // Every highlight is cut out as a circle, half the view's larger side plus the
                // padding, whatever its shape; NewbieGuide instead draws each highlight by its
                // shape, with rectangle, rounded rectangle and oval cut-outs as well as circles.
                canvas.drawCircle(rects[i].centerX(), rects[i].centerY(),
                        Math.max(rects[i].width(), rects[i].height()) / 2 + h.padding, clear);
            }
            canvas.restoreToCount(saved);
            for (int i = 0; i < rects.length; i++) {
                HighLight h = page.highLights.get(i);
                if (h.options != null && h.options.onHighlightDrewListener != null) {
                    h.options.onHighlightDrewListener.onHighlightDrew(canvas, rects[i]);
                }
            }
        }
    }
}
