/*
 * Mirrors an observed RCPayWay onto two views: each change selects skipButton only for WECHAT and
 * refreshButton only for ALI.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.ui.binding.RetainHighViews;

import com.teldabex.tibetanlanguage.model.bean.RCPayWay;

public final class PaymentSelectObserver implements Observer {
    public final RetainHighViews $this_apply;

    @Override
    public final void onChanged(Object obj) {
        RetainHighViews views = this.$this_apply;
        // A null value matches neither constant, leaving both views unselected.
        RCPayWay way = (RCPayWay) obj;
        views.skipButton.setSelected(way == RCPayWay.WECHAT);
        views.refreshButton.setSelected(way == RCPayWay.ALI);
    }

    public PaymentSelectObserver(RetainHighViews retainHighViews) {
        this.$this_apply = retainHighViews;
    }
}
