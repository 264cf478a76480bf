// Stand-in for the one-key login SDK (com.mobile.auth gateway auth; a vendor sign-in service, not on
// Maven Central): the auth page's look (the stand-in shows no page, so the settings are dropped).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Every setter here ignores its arguments and returns the same builder, and create() returns an
 * empty config that carries none of the settings. This differs from the SDK, whose builder keeps
 * each setting for the auth page it shows.
 */
public class AuthUIConfig {
    public static class Builder {
        public Builder setAppPrivacyOne(String a, String b) { return this; }
        public Builder setAppPrivacyTwo(String a, String b) { return this; }
        public Builder setPrivacyBefore(String a) { return this; }
        public Builder setAppPrivacyColor(int a, int b) { return this; }
        public Builder setLogoImgDrawable(Drawable a) { return this; }
        public Builder setLogBtnToastHidden(boolean a) { return this; }
        public Builder setCheckboxHidden(boolean a) { return this; }
        public Builder setLogoWidth(int a) { return this; }
        public Builder setLogoHeight(int a) { return this; }
        public Builder setLogoOffsetY(int a) { return this; }
        public Builder setNavHidden(boolean a) { return this; }
        public Builder setLogoHidden(boolean a) { return this; }
        public Builder setSloganHidden(boolean a) { return this; }
        public Builder setSwitchAccHidden(boolean a) { return this; }
        public Builder setPrivacyTextSize(int a) { return this; }
        public Builder setStatusBarColor(int a) { return this; }
        public Builder setStatusBarUIFlag(int a) { return this; }
        public Builder setLightColor(boolean a) { return this; }
        public Builder setLogBtnText(String a) { return this; }
        public Builder setLogBtnTextSize(int a) { return this; }
        public Builder setLogBtnTextColor(int a) { return this; }
        public Builder setLogBtnOffsetY(int a) { return this; }
        public Builder setLogBtnHeight(int a) { return this; }
        public Builder setLogBtnWidth(int a) { return this; }
        public Builder setLogBtnBackgroundPath(String a) { return this; }
        public Builder setSwitchAccText(String a) { return this; }
        public Builder setSwitchOffsetY(int a) { return this; }
        public Builder setSwitchAccTextColor(int a) { return this; }
        public Builder setSwitchAccTextSize(int a) { return this; }
        public Builder setPrivacyOffsetY_B(int a) { return this; }
        public Builder setVendorPrivacyPrefix(String a) { return this; }
        public Builder setVendorPrivacySuffix(String a) { return this; }
        public Builder setNumberSize(int a) { return this; }
        public Builder setNumFieldOffsetY(int a) { return this; }
        public Builder setNumberColor(int a) { return this; }
        public Builder setScreenOrientation(int a) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
