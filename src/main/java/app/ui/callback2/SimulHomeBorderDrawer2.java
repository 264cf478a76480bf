/*
 * Draws a bitmap frame over the rectangle that a guide overlay highlights on the
 * SimulHomeActivity2 screen. The frame is always a square whose side is the highlight's width plus
 * 24 pixels, centred vertically on the highlight.
 */
package app.ui.callback2;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SimulHomeBorderDrawer2 implements OnHighlightDrewListener {
    public final SimulHomeActivity2 activity;

    public SimulHomeBorderDrawer2(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // com.app.hubert.guide.listener.OnHighlightDrewListener
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        BaseActivity simulHomeActivity2 = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        // Example: a highlight 200 wide and 100 tall gives (200 - 100) / 2 = 50, so the top moves
        // up 50 + 12 and the bottom moves down 50 + 12, which yields a 224 by 224 square. A
        // highlight taller than it is wide gives a negative offset, which shrinks the height to
        // the width instead.
        float width = rectF.right - rectF.left;
        float height = rectF.bottom - rectF.top;
        // Square frame around the highlighted area, with a 12px margin
        RectF rectF2 = new RectF(rectF.left - 12, (rectF.top - ((width - height) / 2)) - 12, rectF.right + 12, ((width - height) / 2) + rectF.bottom + 12);
        if (canvas != null) {
            // A null source rect means the whole bitmap is stretched to fill rectF2. The resource
            // is decoded again on every draw, and nothing is drawn when no canvas is supplied.
            canvas.drawBitmap(BitmapFactory.decodeResource(simulHomeActivity2.getResources(), R.drawable.camera_selected4), null, rectF2, null);
        }
    }
}
