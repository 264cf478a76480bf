/*
 * Handles banner clicks on the tools screen, choosing by the clicked position and by whether the
 * fragment's live user is a VIP. For VIP users only position 0 acts, opening the
 * /app/simulTransNew route. For other users, positions 0 and 1 open the VIP cashier with different
 * banner labels, and position 2 opens the same route. Each path first records a source string in
 * the static PendingTexts.source.
 */
package app.home.adapter;

import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.hd.trans.ui.base.TransInit;

import app.util.PendingTexts;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterService;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;

public final class HomeToolsTabListener implements HomeBanner.OnItemClickListener {
    public final HomeToolsFragment fragment;

    @Override
    public final void onItemClick(int i) {
        HomeToolsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RCLiveUser liveUser = fragment.liveUser;
        // liveUser must be set before any click; if it is null, an uninitialized-property
        // exception is thrown instead of returning.
        if (liveUser != null) {
            if (liveUser.getValue().isVip()) {
                // For VIP users, any position other than 0 is ignored.
                if (i == 0) {
                    PendingTexts.source = "banner";
                    TransInit.getTrackerListener().click("更多", "同声传译");
                    BetterBaseActivity activity = fragment.getBetterActivity();
                    Intrinsics.checkNotNullParameter(activity, "context");
                    // The route carries KEY_FRAGMENT_NAME set to /app/simulTrans, and navigation
                    // starts from the fragment's host activity.
                    Router.build("/app/simulTransNew").withString("KEY_FRAGMENT_NAME", "/app/simulTrans").navigation(activity);
                }
            } else if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        PendingTexts.source = "工具箱";
                        TransInit.getTrackerListener().click("更多", "同声传译");
                        BetterBaseActivity activity = fragment.getBetterActivity();
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Router.build("/app/simulTransNew").withString("KEY_FRAGMENT_NAME", "/app/simulTrans").navigation(activity);
                    }
                } else {
                    PendingTexts.source = "工具箱";
                    RouterUtils.INSTANCE.openVipCashier(fragment.getBetterActivity(), "工具页-新人专属礼包banner");
                }
            } else {
                PendingTexts.source = "工具箱";
                RouterUtils.INSTANCE.openVipCashier(fragment.getBetterActivity(), "工具页-新人限时福利banner");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("liveUser");
            throw null;
        }
    }

    public HomeToolsTabListener(HomeToolsFragment homeToolsFragment) {
        this.fragment = homeToolsFragment;
    }
}
