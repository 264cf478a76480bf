/*
 * Handles a click that flips the camera fragment's mode, then shows or hides the fragment's list
 * layout to match the new mode, deselects the footer panel and reports the click to analytics.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.LinearLayout;

import app.ocr.util.OcrUtilsKt;
import app.ui.main.binding.ViewBindings;
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MainFunctionVisibilityClickListener implements View.OnClickListener {
    public final ViewBindings bindings;
    public final MainFunctionFragment fragment;

    @Override
    public final void onClick(View sensorsSanitizeView) {
        MainFunctionFragment fragment = this.fragment;
        ViewBindings bindings = this.bindings;
        int i = MainFunctionFragment.defaultFlag;
        // The mode is toggled first, so the mode checked below is already the new one and the list
        // follows the state the user just switched to.
        fragment.getCameraFragment().toggleMode();
        // 模式为 0 时隐藏列表，否则显示
        if (fragment.getCameraFragment().mode == 0) {
            ((ViewBindings) fragment.binding).listLayout.setVisibility(8);
        } else {
            ((ViewBindings) fragment.binding).listLayout.setVisibility(0);
        }
        LinearLayout linearLayout = bindings.footerPanel;
        // The footer is cleared on every click, whatever its previous selection.
        OcrUtilsKt.setViewSelected(linearLayout, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(sensorsSanitizeView);
    }

    public MainFunctionVisibilityClickListener(MainFunctionFragment fragment2, ViewBindings viewBindings) {
        this.fragment = fragment2;
        this.bindings = viewBindings;
    }
}
