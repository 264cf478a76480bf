/*
 * Passes checked-state changes of a compound button on to the listener stored in the confirm
 * dialog's builder, then reports the event to the analytics auto-track helper.
 */
package app.dialog.listeners;

import android.widget.CompoundButton;

import com.hd.trans.framework.dialog.ConfirmDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Checked变化委托
 * 代理Checked变化事件到原始监听器
 */
public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {

    public final ConfirmDialog confirmDialog;

    public CheckedChangeDelegate(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The builder's listener is read on every event rather than at construction, so it may be
        // set or replaced later; when it is null the forwarding is skipped but tracking still
        // runs.
        CompoundButton.OnCheckedChangeListener listener = confirmDialog.builder.checkedChangeListener;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
