/*
 * Click handler that flips the visibility of the fragment's grid line, hides the settings item
 * row, and then reports the click to Sensors analytics.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.LinearLayout;

import app.ocr.util.OcrUtilsKt;
import app.ui.binding.MainFunctionBinding;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.teldabex.tibetanlanguage.ui.view.GridLineView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MainFunctionClickListener implements View.OnClickListener {
    public final MainFunctionFragment fragment;
    public final MainFunctionBinding binding;

    public MainFunctionClickListener(MainFunctionFragment fragment, MainFunctionBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Toggle the grid line and close the settings panel
        GridLineView gridLine = ((MainFunctionBinding) fragment.mDataBinding).gridLine;
        // The grid line comes from the fragment's current mDataBinding, while the settings row
        // comes from the binding captured at construction.
        OcrUtilsKt.setVisible(gridLine, !OcrUtilsKt.isVisible(gridLine));
        LinearLayout llSettingItem = binding.llSettingItem;
        OcrUtilsKt.setVisible(llSettingItem, false);
        // Tracking runs last, after both visibility changes.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
