/*
 * Listens to the privacy-agreement checkbox on the login fragment: ticking it dismisses the
 * privacy popup, and every change, ticked or unticked, is reported to Sensors auto-track.
 */
package app.ui.callback3;

import android.widget.CompoundButton;

import com.teldabex.tibetanlanguage.ui.fragment.RCWeChatLoginFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import kotlin.jvm.internal.Intrinsics;

//隐私协议勾选
public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RCWeChatLoginFragment fragment;

    public PrivacyCheckedListener(RCWeChatLoginFragment rCWeChatLoginFragment) {
        this.fragment = rCWeChatLoginFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        if (isChecked) {
            // Unticking the box leaves the popup as it is; only a tick dismisses it.
            this.fragment.privacyPopupData.getValue().dismiss();
        }
        // Runs on every change, not only on a tick.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
