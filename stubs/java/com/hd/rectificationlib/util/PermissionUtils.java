/* Stand-in for the maker's rectification module's permission helper: the app's own PermissionHelper asks; nothing is left to do here. */
package com.hd.rectificationlib.util;

import android.app.Activity;

public class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
