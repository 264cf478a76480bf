/*
 * Forwards a cancel-button click to the owning dialog's cancel listener, passing the dialog
 * itself, then reports the click to Sensors Data analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 取消按钮点击监听器
 */
public final class CancelClickListener implements View.OnClickListener {
    public final CancelableMessageDialog holder;

    public CancelClickListener(CancelableMessageDialog dialog) {
        holder = dialog;
    }

    @Override
    public final void onClick(View view) {
        CancelableMessageDialog dialog = this.holder;
        // The listener is read at click time and must be set by then; it gets the dialog so it can
        // act on it.
        dialog.cancelListener.onCancel(dialog);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
