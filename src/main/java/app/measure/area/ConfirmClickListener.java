/*
 * Gates the area calculation behind three checks, taken in order: more than one point, a closed
 * polygon, and a positive last border length. The area is computed only when all three pass.
 * Otherwise only the toast for the first failed check is shown.
 */
package app.measure.area;

import android.view.View;

import com.teldabex.tibetanlanguage.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AreaMeasureFragment fragment;

    public ConfirmClickListener(final AreaMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final AreaMeasureFragment fragment = this.fragment;
        boolean b = true;
        // Zero or one point fails this check. Two or more points pass it.
        if (fragment.polygonView.getPointCount() <= 1) {
            b = false;
        }
        if (b) {
            if (fragment.polygonView.isClosed()) {
                final float lastBorderLength = fragment.polygonView.getLastBorderLength();
                boolean b2;
                // A length of 0 and the -1 "unset" value both fail, so the user must enter a
                // border length first.
                if (lastBorderLength > 0.0f) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                if (b2) {
                    fragment.calculateArea();
                }
                else {
                    fragment.toast.show(R.string.area_toast_border_tips);
                }
            }
            else {
                fragment.toast.show(R.string.area_toast_close_tips);
            }
        }
        else {
            fragment.toast.show(R.string.area_toast_point_tips);
        }
        // The click is logged whatever the outcome of the checks.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
