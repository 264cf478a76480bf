// Stand-in for the maker's analytics wrapper (com.hudun.sensors): the device's Android id, as the
// system settings hold it.
package com.hudun.sensors.utils;

import android.content.Context;
import android.provider.Settings;

public final class SensorsUtil {
    private SensorsUtil() {
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
