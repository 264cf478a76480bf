/*
 * Click handler that appends a fixed suffix to the pending event source and enables a preference
 * flag. It then records an analytics click, moves the fragment on to its next layout, and hides
 * the llExperience block. The fragment and binding are given to the constructor and kept for every
 * click.
 */
package app.ui.callback3;

import android.view.View;

import app.settings.AppPreferences;
import app.ui.binding.MainScreenBase;
import app.util.PendingTexts;
import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MainFunctionClickListener3 implements View.OnClickListener {
    public final MainFunctionFragment fragment;
    public final MainScreenBase binding;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = MainFunctionFragment.defaultFlag;
        String source = PendingTexts.INSTANCE.getEventSource() + "_免费体验";
        // The suffix is appended to the current source rather than replacing it, so each further
        // click adds another copy.
        PendingTexts.INSTANCE.setEventSource(source);
        AppPreferences.INSTANCE.setEnabled(true);
        SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "拍照", "拍图识字", null, "用演示文件识别看看", 0, null, null, 116);
        this.fragment.showNextLayout(true);
        this.binding.llExperience.setVisibility(View.GONE);
        // The view click is reported to the auto-track helper after the screen has already
        // changed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MainFunctionClickListener3(MainFunctionFragment mainFunctionFragment, MainScreenBase binding) {
        this.fragment = mainFunctionFragment;
        this.binding = binding;
    }
}
