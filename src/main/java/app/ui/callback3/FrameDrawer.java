/*
 * Callback for the guide library's highlight drawing that paints a frame drawable around each
 * highlighted rect; the fragment is used only to reach its resources.
 */
package app.ui.callback3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.teldabex.tibetanlanguage.R;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

public final class FrameDrawer implements OnHighlightDrewListener {
    public final SimulTransFragment fragment;

    public FrameDrawer(SimulTransFragment fragment) {
        this.fragment = fragment;
    }

    // Draws the frame bitmap over a square built from the rect's width, with a 12px margin on every side.
    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        SimulTransFragment simulTransFragment = fragment;
        float width = rectF.width();
        float height = rectF.height();
        // Moves top and bottom by half of width minus height, so the frame's height always matches
        // its width. A 100x60 rect shifts each of those edges by 20 and then 12 more, giving
        // 124x124.
        RectF rectF2 = new RectF(rectF.left - 12, (rectF.top - ((width - height) / (float) 2)) - 12, rectF.right + 12, rectF.bottom + ((width - height) / (float) 2) + 12);
        if (canvas != null) {
            // The drawable is decoded again on every call, and a null canvas draws nothing.
            canvas.drawBitmap(BitmapFactory.decodeResource(simulTransFragment.getResources(), R.drawable.frame), null, rectF2, null);
        }
    }
}
