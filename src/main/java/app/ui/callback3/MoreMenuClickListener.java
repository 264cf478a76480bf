/*
 * Handles clicks on home banner items for the text translation fragment, choosing the action by
 * item index and the fragment's isVip flag. For VIP users, index 0 logs a click and opens the
 * /app/simulTransNew route. For other users, indexes 0 and 1 log a banner click and open the VIP
 * page, and index 2 opens /app/simulTransNew. Any other index does nothing.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.view.banner.HomeBanner;
import com.garsalix.frame.base.BetterBaseActivity;
import com.hd.trans.ui.base.TransInit;

import app.util.SensorsEventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuClickListener implements HomeBanner.OnItemClickListener {

    public final TextTranslateFragment fragment;

    public MoreMenuClickListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onItemClick(int i) {
        TextTranslateFragment fragment = this.fragment;
        if (fragment.isVip) {
            // The same route is index 0 here but index 2 for non-VIP users, so the meaning of an
            // index depends on isVip.
            if (i == 0) {
                TransInit.getTrackerListener().click("\u66f4\u591a", "\u540c\u58f0\u4f20\u8bd1");
                BetterBaseActivity activity = fragment.getBaseActivity();
                Router.build("/app/simulTransNew")
                        .withString("KEY_FRAGMENT_NAME", "/app/simulTrans").navigation(activity);
            }
        } else if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    TransInit.getTrackerListener().click("\u66f4\u591a", "\u540c\u58f0\u4f20\u8bd1");
                    BetterBaseActivity activity = fragment.getBaseActivity();
                    Router.build("/app/simulTransNew")
                            .withString("KEY_FRAGMENT_NAME", "/app/simulTrans").navigation(activity);
                }
            } else {
                // Both VIP-page branches log the same click and differ only in the source label
                // passed to toVipPage.
                SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE,
                        "\u9996\u9875", null, null, "\u9996\u9875banner", 0, null, null, 118);
                RouterUtils routerUtils = RouterUtils.INSTANCE;
                BetterBaseActivity activity = fragment.getBaseActivity();
                // checkNotNull throws if the fragment has no base activity, so toVipPage never
                // receives null.
                Intrinsics.checkNotNull(activity);
                routerUtils.toVipPage(activity, "\u9996\u9875-\u65b0\u4eba\u4e13\u5c5e\u793c\u5305banner");
            }
        } else {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE,
                    "\u9996\u9875", null, null, "\u9996\u9875banner", 0, null, null, 118);
            RouterUtils routerUtils = RouterUtils.INSTANCE;
            BetterBaseActivity activity = fragment.getBaseActivity();
            Intrinsics.checkNotNull(activity);
            routerUtils.toVipPage(activity, "\u9996\u9875-\u65b0\u4eba\u9650\u65f6\u798f\u5229banner");
        }
    }
}
