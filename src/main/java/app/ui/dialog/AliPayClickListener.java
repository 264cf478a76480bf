/*
 * Handles a tap on the Alipay option of the no-payment dialog by recording RCPayWay.ALI in both
 * the app preferences and the dialog's cashier view model, then reports the click to analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.RCPayWay;
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.settings.AppPreferences;

public final class AliPayClickListener implements View.OnClickListener {
    public final NoPaymentDialog dialog;

    public AliPayClickListener(NoPaymentDialog noPaymentDialog) {
        this.dialog = noPaymentDialog;
    }

    @Override
    public final void onClick(View view) {
        NoPaymentDialog dialog = this.dialog;
        AppPreferences preferences = AppPreferences.INSTANCE;
        RCPayWay way = RCPayWay.ALI;
        preferences.setPayWay(way);
        // Setting both keeps the saved choice and the open cashier screen in step.
        dialog.getCashierViewModel().setPayWay(way);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
