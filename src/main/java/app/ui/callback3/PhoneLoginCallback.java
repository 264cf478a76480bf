package app.ui.callback3;

import com.teldabex.tibetanlanguage.ui.fragment.RCPhoneLoginFragment;

/**
 * Single hook that takes an RCPhoneLoginFragment through handlePhoneLogin.
 */
public interface PhoneLoginCallback {
    void handlePhoneLogin(RCPhoneLoginFragment rCPhoneLoginFragment);
}
