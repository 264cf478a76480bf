/*
 * Close button of the no-payment dialog: it clears the payment-prompt flag in app preferences,
 * dismisses the dialog if one is returned, and reports the click to analytics.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import app.settings.AppPreferences;
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NoPaymentDialogCloseListener implements View.OnClickListener {
    public final NoPaymentDialog dialog;

    public NoPaymentDialogCloseListener(NoPaymentDialog noPaymentDialog) {
        this.dialog = noPaymentDialog;
    }

    @Override
    public final void onClick(View view) {
        NoPaymentDialog dialog = this.dialog;
        AppPreferences.INSTANCE.setPaymentPromptEnabled(false);
        Dialog shownDialog = dialog.getDialog();
        // The flag is written before this check, so it is cleared even when no dialog is returned.
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
