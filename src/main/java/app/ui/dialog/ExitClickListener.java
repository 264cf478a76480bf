/*
 * Needs two taps within two seconds to close the privacy dialog. A single tap only shows a toast
 * and restarts the timing window.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExitClickListener implements View.OnClickListener {
    public final PrivacyPolicyDialog owner;

    @Override
    public final void onClick(View view) {
        PrivacyPolicyDialog owner = this.owner;
        // For example, with the timestamp set at 0, a tap at 1500 ms closes the dialog and runs
        // onAgree if it is set. A tap at 2500 ms shows the toast again and resets the timestamp to
        // 2500.
        if (System.currentTimeMillis() - owner.timestamp <= 2000) {
            owner.closeDialog();
            Function0<Unit> onAgree = owner.onAgree;
            if (onAgree != null) {
                onAgree.invoke();
            }
        } else {
            Toast.makeText(owner.getActivity(), "连续点击两次退出应用", Toast.LENGTH_SHORT).show();
            owner.timestamp = System.currentTimeMillis();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ExitClickListener(PrivacyPolicyDialog owner) {
        this.owner = owner;
    }
}
