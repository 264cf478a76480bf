package com.hd.trans.framework.click;

import android.os.SystemClock;
import android.view.View;

/** Tells a repeated tap on the same view within an interval, so it can be dropped. */
public final class XClickUtil {
    /** The shortest time between two taps that both count, in milliseconds. */
    public static final long INTERVAL_MILLIS = 500;

    private static long lastClickTime;
    private static int lastClickViewId;

    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastClickViewId && now - lastClickTime < intervalMillis;
        lastClickTime = now;
        lastClickViewId = view.getId();
        return fast;
    }
}
