/*
 * Opens the VIP cashier from the phrase translation screen's VIP badge. Before opening it, the
 * code stores the VIP source and records the click for analytics.
 */
package app.ui.callback3;

import android.view.View;

import app.util.PendingTexts;
import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment;
import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseVipClickListener implements View.OnClickListener {
    public final PhraseTransFragment fragment;

    @Override
    public final void onClick(View view) {
        BetterBaseFragment fragment = this.fragment;
        // The source is stored before the cashier opens, so it is already set when the router call
        // below runs.
        PendingTexts.INSTANCE.setVipSource("\u85cf\u8bed\u5e38\u7528\u8bed");
        // 118 is the default-argument mask
        SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE,
                "\u85cf\u8bed\u5e38\u7528\u8bed", null, null, "vip\u89d2\u6807", 0, null, null, 118);
        RouterUtils router = RouterUtils.INSTANCE;
        BetterBaseActivity activity = fragment.getBaseActivity();
        // Throws NullPointerException if the fragment has no base activity. By that point, the
        // source and the click event have already been recorded.
        Intrinsics.checkNotNull(activity);
        router.openVipCashier(activity, "\u85cf\u8bed\u5e38\u7528\u8bed-vip\u89d2\u6807");
        // Auto-track is notified last, so it runs only when the cashier call finished without an
        // exception.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PhraseVipClickListener(PhraseTransFragment fragment) {
        this.fragment = fragment;
    }
}
