/*
 * On the other button of a ConfirmDialog3, runs the optional start-option callback with the
 * dialog, then dismisses the dialog through its holder and logs the click.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissCallbackClickListener implements View.OnClickListener{
    public final ConfirmDialog3 holder;

    public DismissCallbackClickListener(ConfirmDialog3 holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (holder.params.startOption != null) {
            holder.params.startOption.OnComfrim(holder.getDialog());
        }
        // This path calls dismiss on the holder, while the confirm path calls cancel on the
        // dialog.
        holder.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
