/* Stand-in for the Huawei AR Engine SDK's availability check (com.huawei.hiar, not on Maven
 * Central): the engine is the AR Engine service app, so the device counts as supported, with the
 * engine installed when that app (com.huawei.arengine.service) is, else not installed. */
package com.huawei.hiar;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AREnginesApk {
    public enum ARAvailability {
        UNKNOWN_ERROR, UNKNOWN_CHECKING, UNKNOWN_TIMED_OUT, UNSUPPORTED_DEVICE_NOT_CAPABLE,
        UNSUPPORTED_EMUI_NOT_CAPABLE, SUPPORTED_NOT_INSTALLED, SUPPORTED_APK_TOO_OLD, SUPPORTED_INSTALLED
    }

    private AREnginesApk() {
    }

    public static ARAvailability checkAvailability(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.huawei.arengine.service", 0);
            return ARAvailability.SUPPORTED_INSTALLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ARAvailability.SUPPORTED_NOT_INSTALLED;
        }
    }
}
