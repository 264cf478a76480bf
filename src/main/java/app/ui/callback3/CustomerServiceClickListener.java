/*
 * Handles a click on the contact-support entry of the common problems screen. It records a
 * button-click analytics event, routes the host activity to the "/app/qiyu" path, and reports the
 * view click to Sensors auto-track.
 */
package app.ui.callback3;

import android.view.View;

import app.util.SensorsEventTracker;
import com.teldabex.tibetanlanguage.ui.fragment.CommonProblemsFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterService;

public final class CustomerServiceClickListener implements View.OnClickListener {
    public final CommonProblemsFragment fragment;

    public CustomerServiceClickListener(CommonProblemsFragment commonProblemsFragment) {
        this.fragment = commonProblemsFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // In the Kotlin $default variant, the last argument is a bit mask of the parameters that
        // take their defaults. 86 = 2+4+16+64 sets bits 1, 2, 4 and 6, which match the null, null,
        // 0 and null passed at those positions.
        SensorsEventTracker.trackClickButton$default(SensorsEventTracker.INSTANCE,
                "我的", null, null, "联系客服", 0, "常见问题", null, 86);
        BetterBaseActivity activity = this.fragment.getBetterActivity();
        // The host activity is the starting context for the routed navigation.
        Router.build("/app/qiyu").navigation(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
