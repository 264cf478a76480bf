/*
 * Keeps the two pay-way views in step with an observed RCPayWay, selecting wechatPayView only for
 * WECHAT and aliPayView only for ALI.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import app.ui.binding.RetainTryOutViews;

import com.teldabex.tibetanlanguage.model.bean.RCPayWay;

public final class RetainTryOutObserver implements Observer {
    public final RetainTryOutViews $this_apply;

    @Override
    public final void onChanged(Object obj) {
        RetainTryOutViews views = this.$this_apply;
        RCPayWay way = (RCPayWay) obj;
        // A null or any other value leaves both views unselected.
        views.wechatPayView.setSelected(way == RCPayWay.WECHAT);
        views.aliPayView.setSelected(way == RCPayWay.ALI);
    }

    public RetainTryOutObserver(RetainTryOutViews retainTryOutViews) {
        this.$this_apply = retainTryOutViews;
    }
}
