/*
 * Handles the manage button on the tools screen: it reports a tracking event, then opens the tools
 * manager route with the fragment's current menu list.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import com.teldabex.tibetanlanguage.router.Router;

import kotlin.jvm.internal.Intrinsics;

public final class ManageToolsClickListener implements View.OnClickListener {
    public final HomeToolsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeToolsFragment homeToolsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeToolsFragment, "this$0");
        // Sends the click to the tracker with two fixed labels before navigating.
        TransInit.getTrackerListener().click("更多", "管理");
        BetterBaseActivity betterActivity = homeToolsFragment.getBetterActivity();
        ArrayList<HomeMenu> list = homeToolsFragment.getMenuList();
        Intrinsics.checkNotNullParameter(betterActivity, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        // The list travels as a parcelable array list under the key functionList, so the receiving
        // screen must read that key; navigation starts from the fragment's activity.
        Router.build("/app/TOOLS_MANAGER_FRAGMENT").withParcelableArrayList("functionList", list).navigation(betterActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ManageToolsClickListener(HomeToolsFragment homeToolsFragment) {
        this.fragment = homeToolsFragment;
    }
}
