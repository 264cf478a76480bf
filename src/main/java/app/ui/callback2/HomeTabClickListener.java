/*
 * Handles a click on a home screen entry that opens the VIP cashier. It sets the page source, logs
 * the click, and passes the cashier a source string built from the pager's current tab.
 */
package app.ui.callback2;

import android.view.View;

import app.ui.binding.FragmentHomeBinding;
import app.util.PendingTexts;
import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.activity.HomeFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class HomeTabClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final FragmentHomeBinding pagerHolder;

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        FragmentHomeBinding pagerHolder = this.pagerHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("首页", "<set-?>");
        PendingTexts.INSTANCE.setPageSource("首页");
        // Logs a click on page "首页" for the element "新人红包浮窗"; the remaining arguments are null, 0
        // or the fixed value 118.
        SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance, "首页", null, null, "新人红包浮窗", 0, null, null, 118);
        RouterUtils router = RouterUtils.INSTANCE;
        BetterBaseActivity activity = fragment.getBetterActivity();
        // Throws if getBetterActivity returned null, so the cashier is never opened without an
        // activity.
        kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
        // stringPlus appends to the entry's string form. If the pager shows item 2, the source is
        // the string form of fragments entry 2 followed by "-vip角标"; a null entry gives
        // "null-vip角标".
        router.openVipCashier(activity, kotlin.jvm.internal.Intrinsics.stringPlus(fragment.fragments.get(pagerHolder.viewPager.getCurrentItem()), "-vip角标"));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HomeTabClickListener(HomeFragment homeFragment, FragmentHomeBinding homeViewHolder) {
        this.fragment = homeFragment;
        this.pagerHolder = homeViewHolder;
    }
}
