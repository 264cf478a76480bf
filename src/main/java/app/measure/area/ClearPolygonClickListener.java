/*
 * The clear button handler. It empties the polygon's points and cached lengths, resets the
 * selection and both border lengths to the -1 "unset" value, notifies the border listener, redraws
 * the view and logs the click.
 */
package app.measure.area;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.PolygonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ClearPolygonClickListener implements View.OnClickListener {
    public final AreaMeasureFragment fragment;

    public ClearPolygonClickListener(final AreaMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        PolygonView polygonView = this.fragment.polygonView;
        polygonView.points.clear();
        polygonView.lengthCache.clear();
        polygonView.lastBorderLength = -1.0f;
        polygonView.selectedIndex = -1;
        polygonView.borderLengthHint = -1.0f;
        PolygonView.OnBorderClickListener listener = polygonView.borderClickListener;
        if (listener != null) {
            // Both lists were just cleared, so the listener always receives 0 and 0.
            listener.onBorderClick(polygonView.lengthCache.size(), polygonView.points.size());
        }
        // The view must be invalidated for the cleared shape to disappear from the screen.
        polygonView.invalidate();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
