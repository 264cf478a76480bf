/*
 * Keeps two pay-way views in step with an observed RCPayWay: each change selects wechatPayView
 * only for WECHAT and aliPayView only for ALI.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.ui.binding.NoPaymentViews;

import com.teldabex.tibetanlanguage.model.bean.RCPayWay;

public final class NoPaymentPayWayObserver implements Observer {
    public final NoPaymentViews $this_apply;

    @Override
    public final void onChanged(Object obj) {
        NoPaymentViews views = this.$this_apply;
        // A null value matches neither constant, so both views end up unselected.
        RCPayWay way = (RCPayWay) obj;
        views.wechatPayView.setSelected(way == RCPayWay.WECHAT);
        views.aliPayView.setSelected(way == RCPayWay.ALI);
    }

    public NoPaymentPayWayObserver(NoPaymentViews noPaymentViews) {
        this.$this_apply = noPaymentViews;
    }
}
