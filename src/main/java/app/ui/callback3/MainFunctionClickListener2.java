/*
 * Click listener that closes the activity hosting MainFunctionFragment and then reports the click
 * to the analytics auto-tracker.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MainFunctionClickListener2 implements View.OnClickListener {
    public final MainFunctionFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        fragment.getHostActivity().finish();
        // The click is reported after finish, so tracking still runs while the activity is already
        // finishing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MainFunctionClickListener2(MainFunctionFragment mainFunctionFragment) {
        this.fragment = mainFunctionFragment;
    }
}
