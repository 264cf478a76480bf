/*
 * Undoes the last polygon edit. On a closed polygon that holds a border-length hint, the hint is
 * restored as the last border length. Otherwise the newest entry in lengthCache is moved back into
 * points. The listener and a redraw run only when something changed.
 */
package app.measure.area;

import android.graphics.PointF;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.PolygonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class UndoPointClickListener implements View.OnClickListener {
    public final AreaMeasureFragment fragment;

    public UndoPointClickListener(final AreaMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final PolygonView polygonView = this.fragment.polygonView;
        final boolean closed = polygonView.isClosed();
        boolean changed = false;
        // Added to the reported count when a pending border length is restored
        int extra = 1;
        float pending;
        // A hint of -1 means there is no pending length, so the method falls through to the point
        // branch.
        if (closed && (pending = polygonView.borderLengthHint) != -1.0f) {
            polygonView.lastBorderLength = pending;
            polygonView.borderLengthHint = -1.0f;
            changed = true;
        } else if (polygonView.lengthCache.size() > 0) {
            final ArrayList<PointF> lengthCache = polygonView.lengthCache;
            // Takes the newest entry. For example, with three cached entries, index 2 is removed
            // and appended to points.
            final PointF point = lengthCache.remove(lengthCache.size() - 1);
            polygonView.points.add(point);
            extra = 0;
            changed = true;
        } else {
            // Nothing can be undone here, so no listener call or redraw follows.
            extra = 0;
        }
        if (changed) {
            final PolygonView.OnBorderClickListener listener = polygonView.borderClickListener;
            if (listener != null) {
                // In the hint branch, extra is 1, so the point count reported is one higher than
                // the list size.
                listener.onBorderClick(polygonView.lengthCache.size(), polygonView.points.size() + extra);
            }
            polygonView.invalidate();
        }
        // The click is logged even when nothing was undone.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
