/*
 * Keeps the WeChat and Alipay buttons' selected states matching the observed RCPayWay value.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.ui.binding.RetainDialogBinding;

import com.teldabex.tibetanlanguage.model.bean.RCPayWay;

public final class PayWayObserver implements Observer {
    public final RetainDialogBinding pageHolder;

    @Override
    public final void onChanged(Object t) {
        RetainDialogBinding this_apply = this.pageHolder;
        RCPayWay payWay = (RCPayWay) t;
        // Each button is selected only on an exact match, so null or any other pay way leaves both
        // buttons deselected.
        this_apply.wechatButton.setSelected(payWay == RCPayWay.WECHAT);
        this_apply.aliButton.setSelected(payWay == RCPayWay.ALI);
    }

    public PayWayObserver(RetainDialogBinding pageHolder) {
        this.pageHolder = pageHolder;
    }
}
