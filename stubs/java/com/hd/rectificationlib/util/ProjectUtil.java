/* Stand-in for the maker's rectification module's click guard: false within 500 ms of the last accepted click. */
package com.hd.rectificationlib.util;

import android.os.SystemClock;

public class ProjectUtil {
    private static long lastClick;

    public static boolean isNotFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
