/*
 * Click handler for the search field in the tools tab header: it logs a search event, reads the
 * typed text and opens the search route with that text as an extra, then reports the click to the
 * auto-track helper.
 */
package app.home.adapter;

import android.view.View;

import app.ui.binding.HomeHeaderBinding;
import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;
import com.teldabex.tibetanlanguage.ui.fragment.home.ToolsSearchFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import com.teldabex.tibetanlanguage.router.Router;

public final class ToolsSearchClickListener implements View.OnClickListener {
    public final HomeToolsFragment fragment;
    public final HomeHeaderBinding toolsBinding;

    public ToolsSearchClickListener(HomeToolsFragment homeToolsFragment, HomeHeaderBinding homeHeaderBinding) {
        this.fragment = homeToolsFragment;
        this.toolsBinding = homeHeaderBinding;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment betterBaseFragment = this.fragment;
        HomeHeaderBinding homeHeaderBinding = this.toolsBinding;
        int i = HomeToolsFragment.toolsTabIndex;
        Intrinsics.checkNotNullParameter(betterBaseFragment, "this$0");
        // The event carries two fixed labels, with null and zero arguments and a trailing int all
        // forwarded unchanged to the tracker.
        SensorsEventTracker.trackEvent(SensorsEventTracker.instance, "工具箱", null, null, "搜索", 0, null, null, 118);
        BetterBaseActivity activity = betterBaseFragment.getBetterActivity();
        // The field text is sent as typed, untrimmed, so an empty or blank query still navigates.
        String obj = homeHeaderBinding.searchField.getText().toString();
        // This check throws if the fragment has no host activity, which stops the navigation
        // below.
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(obj, "searchKey");
        Router.build("/app/SEARCH_FUNC")
                .withString(new ToolsSearchFragment().searchKeyExtra, obj).navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
