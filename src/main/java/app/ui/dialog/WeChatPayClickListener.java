/*
 * Selects WeChat as the payment method when its option is clicked, saving the choice in
 * AppPreferences and pushing it into the dialog's cashier view model, then logging the click.
 */
package app.ui.dialog;

import android.view.View;

import app.settings.AppPreferences;

import com.teldabex.tibetanlanguage.model.bean.RCPayWay;
import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 微信支付选择监听器
 */
public final class WeChatPayClickListener implements View.OnClickListener {
    public final NoPaymentDialog dialog;

    public WeChatPayClickListener(NoPaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NoPaymentDialog paymentDialog = dialog;
        AppPreferences preferences = AppPreferences.INSTANCE;
        RCPayWay way = RCPayWay.WECHAT;
        // Both writes use the same RCPayWay value, so the saved choice and the view model's choice
        // match.
        preferences.setPayWay(way);
        paymentDialog.getCashierViewModel().setPayWay(way);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
