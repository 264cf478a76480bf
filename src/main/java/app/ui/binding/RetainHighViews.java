package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.PopupCallback;

import com.gongwen.marqueen.MarqueeView;

/** Binding of layout_retain_high (RetainHighDialog): countdown, order marquee, pay ways, pay and close. */
public abstract class RetainHighViews extends ViewDataBinding {
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvSecond;
    public final MarqueeView marquee;
    public final LinearLayoutCompat btnPay;
    public final TextView lifetimeLabel;
    public final View wechatPayView;
    public final View aliPayView;
    public final View closeView;

    protected RetainHighViews(Object component, View root, int localFieldCount, TextView tvHour, TextView tvMinute,
            TextView tvSecond, MarqueeView marquee, LinearLayoutCompat btnPay, TextView lifetimeLabel,
            View wechatPayView, View aliPayView, View closeView) {
        super(component, root, localFieldCount);
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.marquee = marquee;
        this.btnPay = btnPay;
        this.lifetimeLabel = lifetimeLabel;
        this.wechatPayView = wechatPayView;
        this.aliPayView = aliPayView;
        this.closeView = closeView;
    }

    public abstract void setPopupCallback(PopupCallback callback);
}
