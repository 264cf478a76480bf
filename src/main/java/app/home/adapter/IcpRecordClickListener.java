/*
 * Click handler for the ICP record entry on the profile screen: it opens the in-app web page route
 * with a fixed address and a string resource, then reports the click to the analytics auto-track
 * helper.
 */
package app.home.adapter;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;
import com.teldabex.tibetanlanguage.utils.SecurityUtils;
import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.R;

public final class IcpRecordClickListener implements View.OnClickListener {
    public final HomeProfileFragment fragment;

    public IcpRecordClickListener(HomeProfileFragment homeProfileFragment) {
        this.fragment = homeProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        BetterBaseFragment betterBaseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(betterBaseFragment, "this$0");
        SecurityUtils securityUtils = SecurityUtils.instance;
        BetterBaseActivity activity = betterBaseFragment.getBetterActivity();
        // getBetterActivity can return null when the fragment has no host, and this check throws
        // instead of letting navigation run without a context.
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter("https://beian.miit.gov.cn", "path");
        Intrinsics.checkNotNullParameter("", "titleStr");
        // The title extra is empty while the string resource id travels as an int under paramTwo,
        // so the target page receives an id, not resolved text.
        Router.build("/app/PATH_AGREE_WEB")
                .withString("url", "https://beian.miit.gov.cn").withInt("paramTwo", R.string.shell_icp_record).withString("title", "")
                .navigation(activity);
        // Reporting happens only after navigation returns, so a throw above skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
