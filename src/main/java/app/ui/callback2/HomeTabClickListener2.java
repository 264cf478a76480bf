/*
 * Switches the home fragment's view pager to one fixed tab when a view is clicked, then passes the
 * click to the analytics auto-track helper. The fragment and tab index are set at construction, so
 * each instance always selects the same page.
 */
package app.ui.callback2;

import android.view.View;

import app.ui.base.BaseBindingFragment;
import app.ui.binding.FragmentHomeBinding;

import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabClickListener2 implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int tabIndex;

    @Override
    public final void onClick(View view) {
        BaseBindingFragment homeFragment = this.fragment;
        // Throws at this point if the fragment field is null, before its binding is touched.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ((FragmentHomeBinding) homeFragment.binding).viewPager.setCurrentItem(this.tabIndex);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeTabClickListener2(HomeFragment homeFragment, int tabIndex) {
        this.fragment = homeFragment;
        this.tabIndex = tabIndex;
    }
}
