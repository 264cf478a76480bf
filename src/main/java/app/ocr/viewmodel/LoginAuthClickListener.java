/*
 * Reacts to clicks reported by the one-key login authorization page, reading its Gson, views and
 * popup from the shared RCLoginPresenter. When the privacy-protocol query result (code 700002)
 * shows the box unchecked, it shakes the presenter's protocol view and drops a privacy tip below
 * the presenter's checkbox. The warning appears only when the presenter already holds both the
 * protocol view and the checkbox.
 */
package app.ocr.viewmodel;

import android.content.Context;
import android.widget.CheckBox;

import androidx.core.widget.PopupWindowCompat;

import app.ui.dialog.PrivacyTipPopup;
import app.util.ViewShaker;

import com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.teldabex.tibetanlanguage.R;

/**
 * 一键登录授权操作监听器
 *
 * @property presenter RCLoginPresenter
 * @constructor
 */
public final class LoginAuthClickListener implements AuthUIControlClickListener {

    public final RCLoginPresenter presenter;

    public LoginAuthClickListener(RCLoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Override
    public final void onClick(String code, Context context, String jsonString) {
        RCLoginPresenter loginPresenter = this.presenter;
        // An empty jsonString returns without parsing, but a null one would throw here.
        if (!(jsonString.length() == 0)) {
            // json转为JObj类型
            Object fromJson = loginPresenter.gson.fromJson(jsonString, new JObjTypeToken().getType());
            // Every non-empty payload is parsed through the JObj type token, even for codes that
            // the branch below then ignores.
            RCLoginPresenter.JObj jObj = (RCLoginPresenter.JObj) fromJson;
            // 隐私协议安全授权查询结果回调 700002
            if ("700002".equals(code)) {
                boolean z = jObj.isChecked();
                // 是否未勾选协议，且已经指定CheckBox模式
                if (!z && loginPresenter.protocolView != null && loginPresenter.checkBox != null) {
                    ViewShaker.INSTANCE.shake(loginPresenter.protocolView, 1f, 1f, 2f, 800L);
                    // 获取实例
                    PrivacyTipPopup value = loginPresenter.getPrivacyPopup();
                    // The popup hangs under the checkbox, shifted by the negated cl_0_dp and
                    // cl_16_dp dimension sizes; 8388611 is Gravity.START, so it aligns with the
                    // checkbox's start edge.
                    CheckBox checkBox = loginPresenter.checkBox;
                    // 在复选框下方弹出提示
                    PopupWindowCompat.showAsDropDown(value, checkBox,
                            -AppContextHolder.INSTANCE.getAppContext().getResources().getDimensionPixelOffset(R.dimen.cl_0_dp),
                            -AppContextHolder.INSTANCE.getAppContext().getResources().getDimensionPixelOffset(R.dimen.cl_16_dp),
                            8388611);
                }
            }
        }
    }

}
