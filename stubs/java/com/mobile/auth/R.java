// Stand-in for the one-key login SDK's resources (com.mobile.auth; a vendor sign-in service): the
// auth page's view ids and its primary colour, as app resources.
package com.mobile.auth;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int authsdk_protocol_view = com.teldabex.tibetanlanguage.R.id.authsdk_protocol_view;
        public static final int authsdk_checkbox_view = com.teldabex.tibetanlanguage.R.id.authsdk_checkbox_view;
        public static final int authsdk_login_view = com.teldabex.tibetanlanguage.R.id.authsdk_login_view;
    }

    public static final class color {
        public static final int colorPrimary = com.teldabex.tibetanlanguage.R.color.account_auth_primary;
    }
}
