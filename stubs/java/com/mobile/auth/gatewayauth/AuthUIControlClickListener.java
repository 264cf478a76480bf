// Stand-in for the one-key login SDK (com.mobile.auth gateway auth; a vendor sign-in service, not on
// Maven Central): clicks on the auth page's controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
