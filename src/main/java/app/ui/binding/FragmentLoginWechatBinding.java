/*
 * Declares the WeChat-login page's view fields, filled once by a subclass constructor. It also
 * keeps the click listener that the subclass stores in setClick and that getClick hands back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_login_wechat: back, the WeChat button and the agreement row. */
public abstract class FragmentLoginWechatBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final View btnWeChat;
    public final View agreeLayout;
    public final CheckBox cbAgree;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    /**
     * Written by the subclass's setClick; it stays null until setClick is first called.
     */
    protected View.OnClickListener mClick;

    protected FragmentLoginWechatBinding(Object component, View root, int localFieldCount, ImageView ivBack,
            View btnWeChat, View agreeLayout, CheckBox cbAgree, TextView tvUserAgreement,
            TextView tvPrivacyPolicy) {
        super(component, root, localFieldCount);
        this.ivBack = ivBack;
        this.btnWeChat = btnWeChat;
        this.agreeLayout = agreeLayout;
        this.cbAgree = cbAgree;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }

    /**
     * Implementations store the listener in mClick so that getClick returns it.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
