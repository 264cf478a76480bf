/*
 * Exposes the phone sign-in screen's seventeen views as final fields, each assigned once in the
 * constructor from a view a subclass finds. A subclass implements setClick to store a listener in
 * mClick and attach it to its chosen views, and getClick reads that listener back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_login_phone (RCPhoneLoginFragment, phone number + SMS code sign-in). */
public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etPhone;
    public final TextView tvErrorPhone;
    public final TextView tvShowImage;
    public final View rlImgCodeLogin;
    public final EditText etImageCode;
    public final ImageView ivImageCode;
    public final EditText etSmsCode;
    public final TextView btnSendSms;
    public final TextView btnLogin;
    public final View agreeLayout;
    public final ImageView ivAgreeCheck;
    public final CheckBox cbAgree;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    public final View btnWeChat;
    public final View oldLoginWx;
    protected View.OnClickListener mClick;

    /**
     * Seventeen views follow the three base arguments in fixed order, ivBack first and oldLoginWx
     * last; a subclass must pass them in exactly this order, since several share a type (etPhone,
     * etImageCode and etSmsCode are all EditText) and a swap would compile yet fill the wrong
     * field.
     */
    public FragmentLoginPhoneBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView ivBack, EditText etPhone, TextView tvErrorPhone, TextView tvShowImage, View rlImgCodeLogin,
            EditText etImageCode, ImageView ivImageCode, EditText etSmsCode, TextView btnSendSms, TextView btnLogin,
            View agreeLayout, ImageView ivAgreeCheck, CheckBox cbAgree, TextView tvUserAgreement,
            TextView tvPrivacyPolicy, View btnWeChat, View oldLoginWx) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.etPhone = etPhone;
        this.tvErrorPhone = tvErrorPhone;
        this.tvShowImage = tvShowImage;
        this.rlImgCodeLogin = rlImgCodeLogin;
        this.etImageCode = etImageCode;
        this.ivImageCode = ivImageCode;
        this.etSmsCode = etSmsCode;
        this.btnSendSms = btnSendSms;
        this.btnLogin = btnLogin;
        this.agreeLayout = agreeLayout;
        this.ivAgreeCheck = ivAgreeCheck;
        this.cbAgree = cbAgree;
        this.tvUserAgreement = tvUserAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.btnWeChat = btnWeChat;
        this.oldLoginWx = oldLoginWx;
    }

    /**
     * Annotated to accept null, so callers may pass null to drop the listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    /**
     * Returns whatever setClick last stored, or null before it runs.
     */
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
