/*
 * Click handler that steps the polygon back one stage and then refreshes the fragment's buttons
 * through the view's border-click listener.
 */
package app.measure.area;

import android.graphics.PointF;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.PolygonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PolygonUndoListener implements View.OnClickListener {

    public final AreaMeasureFragment fragment;

    public PolygonUndoListener(AreaMeasureFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        PolygonView polygonView = fragment.polygonView;
        boolean undo = false;
        int closedFlag = 1;
        // A closed polygon with an entered length drops that length first, keeping it as the hint,
        // and keeps closedFlag at 1; otherwise the last point moves onto lengthCache.
        if (polygonView.isClosed() && polygonView.lastBorderLength != -1) {
            polygonView.borderLengthHint = polygonView.lastBorderLength;
            polygonView.lastBorderLength = -1;
            undo = true;
        } else if (polygonView.points.size() > 0) {
            PointF poke = polygonView.points.remove(polygonView.points.size() - 1);
            polygonView.lengthCache.add(poke);
            closedFlag = 0;
            undo = true;
        } else {
            closedFlag = 0;
        }
        if (undo) {
            if (polygonView.borderClickListener != null) {
                // For example, three open points and an empty lengthCache become two points and
                // one cached entry, so the call is onBorderClick(1, 2).
                polygonView.borderClickListener.onBorderClick(polygonView.lengthCache.size() + closedFlag, polygonView.points.size());
            }
            polygonView.invalidate();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
