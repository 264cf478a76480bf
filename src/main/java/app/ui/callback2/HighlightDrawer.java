/*
 * Drawing hook for the guide overlay: after the guide library draws a highlight, it paints a
 * shadow image from resources, stretched over a rectangle slightly larger than the highlight.
 */
package app.ui.callback2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;

import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.teldabex.tibetanlanguage.R;

/**
 * 在高亮区域向外扩 12 像素的范围内绘制引导图片
 */
public final class HighlightDrawer implements OnHighlightDrewListener {
    public final SimulHomeActivity2 activity;

    public HighlightDrawer(SimulHomeActivity2 simulHomeActivity2) {
        activity = simulHomeActivity2;
    }

    @Override
    public void onHighlightDrew(Canvas canvas, RectF highlightRect) {
        // Each edge grows by 3 * 4 = 12. For example, a highlight from (100, 200) to (300, 260)
        // becomes (88, 188) to (312, 272).
        RectF updateRect = new RectF(highlightRect.left - 3 * 4,
                highlightRect.top - 3 * 4,
                highlightRect.right + 3 * 4,
                highlightRect.bottom + 3 * 4);
        // The bitmap is decoded again on each call, and only when a canvas is present. The null
        // source rect scales the whole bitmap into updateRect.
        if (null != canvas) {
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                    R.mipmap.icon_shadow_rang);
            canvas.drawBitmap(bitmap, null, updateRect, null);
        }
    }
}
