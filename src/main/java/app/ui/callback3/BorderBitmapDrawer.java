/*
 * Paints a highlight decoration for a guide overlay: when the guide library reports the rect it
 * highlighted, this stretches a shadow bitmap from the fragment's resources over that rect, padded
 * outward.
 */
package app.ui.callback3;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.teldabex.tibetanlanguage.R;

public final class BorderBitmapDrawer implements OnHighlightDrewListener {
    public final SimulTransFragment fragment;

    public BorderBitmapDrawer(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void onHighlightDrew(Canvas canvas, RectF rectF) {
        // Draws the border bitmap over the rect grown by 12 on every side.
        float padding = 12;
        // For a highlight rect of (100, 200, 300, 260) this gives (88, 188, 312, 272).
        RectF borderRect = new RectF(rectF.left - padding, rectF.top - padding, rectF.right + padding, rectF.bottom + padding);
        if (canvas != null) {
            canvas.drawBitmap(BitmapFactory.decodeResource(fragment.getResources(), R.mipmap.icon_shadow_rang), null, borderRect, null);
        }
    }
}
