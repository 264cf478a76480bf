// Stand-in for the maker's analytics wrapper (com.hudun.sensors): its device-id helper, which
// reads the Android id from the system settings.
package com.hudun.sensors.utils;

import android.content.Context;
import android.provider.Settings;

public final class SensorsUtil {
    private SensorsUtil() {
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
