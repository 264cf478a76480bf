/* Stand-in for the maker's rectification module's settings: what RectificationConfig was given, read by the profile editor. */
package com.hd.rectificationlib.config;

import android.graphics.Color;

public class AppConfig {
    static RectificationConfig.LoginType loginType = RectificationConfig.LoginType.PHONE_NUMBER;
    static String baseUrl = "";
    static String token = "";
    static String userName = "";

    public static RectificationConfig.LoginType getLoginType() {
        return loginType;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static int getThemeColor() {
        return Color.WHITE;
    }
}
