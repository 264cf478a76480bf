/* Stand-in for the maker's rectification module's configuration: HomeProfileFragment hands it the login type, base URL and account before the profile editor opens; AppConfig reads them back. */
package com.hd.rectificationlib.config;

import android.content.Context;

public class RectificationConfig {
    public enum LoginType { PHONE_NUMBER, WE_CHAT }

    public static RectificationConfig from(Context context) {
        return new RectificationConfig();
    }

    public RectificationConfig setLoginType(LoginType loginType) {
        AppConfig.loginType = loginType;
        return this;
    }

    public RectificationConfig setUrlHttpBase(String urlHttpBase) {
        AppConfig.baseUrl = urlHttpBase;
        return this;
    }

    public RectificationConfig setParam(String deviceId, String appKey, String token, String userName) {
        AppConfig.token = token;
        AppConfig.userName = userName;
        return this;
    }
}
