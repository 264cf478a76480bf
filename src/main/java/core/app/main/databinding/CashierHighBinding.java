/*
 * Holds the cashier screen's views as public final fields, filled once by CashierHighBindingImpl
 * from the inflated layout. It also holds the screen's CashierCallback: the Impl's setFragment
 * stores it in mFragment and wires the clickable views to it, and getFragment reads it back.
 */
package core.app.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cashier.animation.CashierCallback;

import com.teldabex.tibetanlanguage.model.bean.BannerBean;
import com.wenld.wenldbanner.WenldBanner;

/** Binding of fragment_vip_cashier_high (CashierHighFragment); its variable is the screen's CashierCallback. */
public abstract class CashierHighBinding extends ViewDataBinding {
    /**
     * Each field is the view CashierHighBindingImpl found for the matching id; the constructor's
     * argument order is the order of that id list.
     */
    public final TextView titleText;
    public final WenldBanner<BannerBean> bannerView;
    public final RecyclerView recyclerView;
    public final View llCountDown;
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView secondText;
    public final TextView tickText;
    public final View llCouponContent;
    public final View couponCheck;
    public final View wechatLayout;
    public final View wechatCheck;
    public final View aliLayout;
    public final View aliCheck;
    public final View payLinearlayout;
    public final TextView secondTextview;
    public final View ivX;

    /**
     * Null until setFragment is called; getFragment returns whatever was set last.
     */
    protected CashierCallback mFragment;

    protected CashierHighBinding(Object component, View root, int localFieldCount, TextView titleText,
            WenldBanner<BannerBean> bannerView, RecyclerView recyclerView, View llCountDown, TextView hourText,
            TextView minuteText, TextView secondText, TextView tickText, View llCouponContent, View couponCheck,
            View wechatLayout, View wechatCheck, View aliLayout, View aliCheck, View payLinearlayout,
            TextView secondTextview, View ivX) {
        // localFieldCount is the number of observable fields the binding tracks; the Impl passes
        // 0.
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
        this.llCountDown = llCountDown;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.tickText = tickText;
        this.llCouponContent = llCouponContent;
        this.couponCheck = couponCheck;
        this.wechatLayout = wechatLayout;
        this.wechatCheck = wechatCheck;
        this.aliLayout = aliLayout;
        this.aliCheck = aliCheck;
        this.payLinearlayout = payLinearlayout;
        this.secondTextview = secondTextview;
        this.ivX = ivX;
    }

    public CashierCallback getFragment() {
        return mFragment;
    }

    /**
     * Implemented by CashierHighBindingImpl, which both stores the callback and sets the click
     * listeners.
     */
    public abstract void setFragment(CashierCallback fragment);
}
