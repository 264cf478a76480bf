/*
 * Handles a click on the camera-translate entry: it takes the hosting activity from the fragment
 * and routes to the camera translation screen with the CameraTranslate OCR type, then records an
 * analytics event and the Sensors view click.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.garsalix.frame.base.BetterBaseActivity;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.SensorsEventTracker;

public final class CameraTranslateClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    public CameraTranslateClickListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override
    public final void onClick(View view) {
        // The activity from the fragment is the context the router launches from.
        BetterBaseActivity activity = this.fragment.getBaseActivity();
        // Opens camera translation from the home page once the permission is granted
        RouterUtils.INSTANCE.toCameraTrans(activity, null, RCOcrType.CameraTranslate, "\u9996\u9875");
        // The first label here is the same string passed as the source label to the router just
        // above.
        SensorsEventTracker.trackEvent(SensorsEventTracker.INSTANCE,
                "\u9996\u9875", null, null, "\u62cd\u7167\u7ffb\u8bd1\u85cf\u8bed", 0, null, null, 118);
        // Reports the clicked view to Sensors auto-tracking after the route and the custom event
        // have been fired.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
