/*
 * Handles a settings click by inverting the footer panel's selected state, reapplying the camera
 * light mode stored in AppPreferences to the fragment, and reporting the click to analytics.
 */
package app.ui.callback3;

import android.view.View;
import android.widget.LinearLayout;

import app.ocr.util.OcrUtilsKt;
import app.ui.main.binding.ViewBindings;
import app.settings.AppPreferences;
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SettingItemClickListener implements View.OnClickListener {
    public final ViewBindings bindings;
    public final MainFunctionFragment fragment;

    @Override
    public final void onClick(View view) {
        ViewBindings bindings = this.bindings;
        MainFunctionFragment mainFunctionFragment = this.fragment;
        int i = MainFunctionFragment.defaultFlag;
        // Both locals read the same footerPanel field: one is the target, and the other supplies
        // the current state to invert.
        LinearLayout linearLayout = bindings.footerPanel;
        LinearLayout linearLayout2 = bindings.footerPanel;
        // 切换设置项的状态
        OcrUtilsKt.setViewSelected(linearLayout, !linearLayout2.isSelected());
        // The mode comes from preferences, not from the new selection state, so the toggle alone
        // does not change it.
        mainFunctionFragment.applyCameraLightMode(AppPreferences.INSTANCE.getCameraLightMode());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SettingItemClickListener(ViewBindings viewBindings, MainFunctionFragment mainFunctionFragment) {
        this.bindings = viewBindings;
        this.fragment = mainFunctionFragment;
    }
}
