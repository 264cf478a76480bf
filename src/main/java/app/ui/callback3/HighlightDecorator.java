/*
 * Draws a bitmap resource over a highlighted rectangle onto the canvas supplied by the guide
 * view's draw callback, with the rectangle enlarged on every side.
 */
package app.ui.callback3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.guide.core.view.listener.CanvasDrawCallback;

public final class HighlightDecorator implements CanvasDrawCallback {
    public final RecordListFragment fragment;

    @Override
    public final void draw(Canvas canvas, RectF rectF) {
        RecordListFragment recordListFragment = this.fragment;
        int i = RecordListFragment.DEFAULT_FLAG;
        // 在高亮区域四周各扩 12 后绘制图片
        RectF rectF2 = new RectF(rectF.left - 12.0f, rectF.top - 12.0f, rectF.right + 12.0f, rectF.bottom + 12.0f);
        // Example: a highlight of (100, 200, 300, 260) yields a target of (88, 188, 312, 272).
        // With a null canvas, nothing is decoded or drawn.
        if (canvas != null) {
            canvas.drawBitmap(BitmapFactory.decodeResource(recordListFragment.getResources(), 2131690229), null, rectF2, null);
        }
    }

    public HighlightDecorator(RecordListFragment recordListFragment) {
        this.fragment = recordListFragment;
    }
}
