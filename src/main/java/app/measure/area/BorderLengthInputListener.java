/*
 * Handles a border length entered in the picker. Valid values set the polygon's unit and the
 * length of its last border, move the step hint to step 3 and recompute the area. Invalid values
 * only show a toast.
 */
package app.measure.area;

import android.view.View;

import app.ui.dialog.AreaPickListener;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.view.AreaUnit;

public final class BorderLengthInputListener implements AreaPickListener {
    public final AreaMeasureFragment fragment;

    public BorderLengthInputListener(final AreaMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAreaPicked(final View view, final CharSequence value, final AreaUnit unit) {

        final AreaMeasureFragment fragment = this.fragment;

        float float1;
        try {
            float1 = Float.parseFloat(value.toString());
        }
        catch (Exception e) {
            e.printStackTrace();
            // A parse failure becomes -1, so it always fails the range check below.
            float1 = -1.0f;
        }

        // The accepted range is 0.1 to 999 inclusive. For example, 0.05 is rejected.
        if (float1 < 0.1f || float1 > 999f) {
            fragment.toast.show(R.string.area_pick_input_tips);
        } else {
            fragment.polygonView.setUnitType(unit);
            fragment.showStepHint(3);
            fragment.polygonView.setLastBorderLengthInPhysicWord(float1);
            fragment.calculateArea();
        }
    }
}
