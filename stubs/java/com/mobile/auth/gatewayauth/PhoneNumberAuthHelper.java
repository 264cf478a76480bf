// Stand-in for the one-key login SDK (com.mobile.auth gateway auth; a vendor sign-in service, not on
// Maven Central): no carrier gateway is reachable here, so every token request fails (code
// 600008, as the SDK reports a missing mobile network) and the app goes on to its other sign-in ways.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void getLoginToken(Context context, int timeout) {
        listener.onTokenFailed("{\"code\":\"600008\",\"msg\":\"no mobile network\"}");
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setActivityResultListener(ActivityResultListener listener) {
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
