/*
 * Draws a dashed border bitmap around the area a guide overlay highlights, stretched over a
 * rectangle slightly larger than the highlight.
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

public final class SimulHomeBorderDrawer implements OnHighlightDrewListener {
    public final SimulHomeActivity2 activity;

    public SimulHomeBorderDrawer(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override // com.app.hubert.guide.listener.OnHighlightDrewListener
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        BaseActivity simulHomeActivity2 = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(simulHomeActivity2, "this$0");
        // The border sits 12 units outside each edge: a highlight of left 100, top 200, right 300,
        // bottom 260 gives 88, 188, 312, 272, growing 24 in each dimension.
        RectF rectF2 = new RectF(
                rectF.left - 12,
                rectF.top - 12,
                rectF.right + 12,
                rectF.bottom + 12);
        if (canvas != null) {
            // With a null source rectangle, drawBitmap scales the whole decoded bitmap into
            // rectF2; a null canvas means nothing is drawn.
            canvas.drawBitmap(BitmapFactory.decodeResource(simulHomeActivity2.getResources(),
                    R.drawable.shape_border_dashed2), null, rectF2, null);
        }
    }
}
