/*
 * Draws a frame image around the area a guide overlay highlights on SimulTransFragment. It scales
 * a bitmap resource into the highlight bounds grown on every side. The owner fragment supplies the
 * resources.
 */
package app.ui.callback3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.R;

public final class CanvasBorderDrawer implements OnHighlightDrewListener {
    public final SimulTransFragment owner;

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF boundingRect) {
        SimulTransFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Frame bitmap is drawn 12 units outside the highlighted area on every side
        RectF viewRect = new RectF((boundingRect.left - 12), (boundingRect.top - 12), (boundingRect.right + 12), (boundingRect.bottom + 12));
        // With a null canvas nothing is drawn, although the rectangle has already been built.
        if (canvas == null) {
            return;
        }
        // The bitmap is decoded again on every call. Null source rect and paint scale the whole
        // image into viewRect, for example bounds 100,200,300,260 become 88,188,312,272.
        canvas.drawBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.icon_shadow_rang), null, viewRect, null);
    }

    public CanvasBorderDrawer(SimulTransFragment simulTransFragment) {
        this.owner = simulTransFragment;
    }
}
