/*
 * Draws a shadow image around a guide highlight, stretched over the highlight's bounds grown by 12
 * units on every side.
 */
package app.ui.callback2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.BaseActivity;
import com.teldabex.tibetanlanguage.R;

public final class HighlightDrawCallback implements com.app.hubert.guide.listener.OnHighlightDrewListener {
    public final SimulHomeActivity2 activity;

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        BaseActivity activity = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        float f = 12;
        // Each edge moves outward by f, so a highlight at left 100, top 200, right 300, bottom 260
        // becomes 88, 188, 312, 272.
        RectF rectF2 = new RectF(rectF.left - f, rectF.top - f, rectF.right + f, rectF.bottom + f);
        if (canvas != null) {
            // The bitmap is decoded from resources on every draw, and a null canvas skips drawing.
            canvas.drawBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_shadow_rang), null, rectF2, null);
        }
    }

    public HighlightDrawCallback(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }
}
