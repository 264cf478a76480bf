/*
 * Checks a height typed into the area picker and, if it is in range, stores it and its unit on the
 * auto-measure fragment, then shows the stored height in the fragment's height text view.
 */
package app.measure.area;

import android.view.View;

import app.ui.measure.databinding.AutoMeasureBinding;
import app.ui.dialog.AreaPickListener;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment;
import com.teldabex.tibetanlanguage.ui.view.AreaUnit;

import app.ocr.viewmodel.AppContextHolder;

public final class AreaInputListener implements AreaPickListener {
    public final AutoMeasureFragment fragment;

    public AreaInputListener(AutoMeasureFragment autoMeasureFragment) {
        this.fragment = autoMeasureFragment;
    }

    @Override
    public final void onAreaPicked(View view, CharSequence value, AreaUnit unit) {
        AutoMeasureFragment fragment = this.fragment;
        float h;
        try {
            // Any parse failure, including empty text, becomes 0, so it is rejected by the range
            // check below.
            h = Float.parseFloat(value.toString());
        } catch (Exception e) {
            h = 0.0f;
        }
        // Accepts 0.1 to 999 inclusive. For example, "1000" shows the tip toast and leaves the
        // fragment unchanged.
        if (h < 0.1f || h > 999.0f) {
            AppContextHolder.showToast(R.string.area_pick_input_tips);
            return;
        }
        fragment.setHeight(h);
        fragment.setUnit(unit);
        ((AutoMeasureBinding) fragment.binding).tvHeight.setText(String.valueOf(fragment.getHeight()));
    }
}
