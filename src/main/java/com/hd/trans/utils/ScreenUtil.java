/*
 * Both methods read the pixel size from the display metrics of the given context's resources, so
 * they follow that context's configuration.
 */
package com.hd.trans.utils;

import android.content.Context;

/** The screen's size in pixels. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
