/*
 * On the confirm button of a ConfirmDialog3, runs the optional end-option callback with the
 * dialog, then cancels the dialog and logs the click.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogConfirmClickListener implements View.OnClickListener{
    public final ConfirmDialog3 holder;

    public DialogConfirmClickListener(ConfirmDialog3 holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // endOption is optional, and when it is null the dialog is still cancelled.
        if (holder.params.endOption != null) {
            holder.params.endOption.OnComfrim(holder.getDialog());
        }
        holder.getDialog().cancel();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
