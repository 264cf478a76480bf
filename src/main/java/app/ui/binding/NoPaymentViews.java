/*
 * Holds the views of the no-payment dialog: a close button, four time text views, the price, the
 * WeChat and Alipay choices and the pay button. It also holds a NoPaymentDialog handler. A
 * subclass finds the views and passes them to the constructor once; the handler comes later
 * through setHandler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldabex.tibetanlanguage.ui.dialog.NoPaymentDialog;

/** Binding of dialog_no_payment (NoPaymentDialog). */
public abstract class NoPaymentViews extends ViewDataBinding {

    public final ImageView btnClose;
    public final TextView tvH;
    public final TextView tvM;
    public final TextView tvS;
    public final TextView tvMm;
    public final TextView tvPrice;
    public final View layoutWeChat;
    public final View wechatPayView;
    public final View layoutAliPay;
    public final View aliPayView;
    public final TextView btnPay;

    /**
     * Null until setHandler stores a handler; getHandler returns whatever was stored last.
     */
    protected NoPaymentDialog mHandler;

    public NoPaymentViews(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView btnClose, TextView tvH, TextView tvM, TextView tvS, TextView tvMm, TextView tvPrice,
            View layoutWeChat, View wechatPayView, View layoutAliPay, View aliPayView, TextView btnPay) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.tvH = tvH;
        this.tvM = tvM;
        this.tvS = tvS;
        this.tvMm = tvMm;
        this.tvPrice = tvPrice;
        this.layoutWeChat = layoutWeChat;
        this.wechatPayView = wechatPayView;
        this.layoutAliPay = layoutAliPay;
        this.aliPayView = aliPayView;
        this.btnPay = btnPay;
    }

    @Nullable
    public NoPaymentDialog getHandler() {
        return mHandler;
    }

    /**
     * Each subclass decides what storing a handler does; the shown subclass only keeps it in
     * mHandler and triggers no rebinding.
     */
    public abstract void setHandler(@Nullable NoPaymentDialog handler);
}
