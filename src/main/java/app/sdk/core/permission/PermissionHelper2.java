/*
 * Tracks one permission request at a time. requestPermissions stores the callback and request code
 * and then asks the system. The activity must forward its result to onRequestPermissionsResult,
 * which uses up the stored request and runs the inner callback's doNext only when every result is
 * granted.
 */
package app.sdk.core.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hd.trans.utils.PermissionCallback;

/** Checks and asks for runtime permissions; the callback runs once all are granted. */
public class PermissionHelper2 {
    /**
     * Only one request is kept: calling requestPermissions again before the result arrives
     * replaces the earlier callback and code.
     */
    private PermissionRequestCallback pending;
    private int pendingCode;

    public boolean hasPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionRequestCallback callback) {
        pending = callback;
        pendingCode = requestCode;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** To be called from the activity's onRequestPermissionsResult. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // A result with another code, or one that arrives with nothing stored, leaves the stored
        // request as it is.
        if (pending == null || requestCode != pendingCode) return;
        PermissionRequestCallback callback = pending;
        // Cleared before the results are checked, so a denied or empty result ends the request
        // with no callback, and a repeat result with the same code is ignored.
        pending = null;
        if (grantResults.length == 0) return;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) return;
        }
        callback.callback.doNext();
    }

    public static class PermissionRequestCallback {
        public final PermissionHelper2 helper;
        public final PermissionCallback callback;
        public final Activity activity;

        public PermissionRequestCallback(PermissionHelper2 helper, PermissionCallback callback, Activity activity) {
            this.helper = helper;
            this.callback = callback;
            this.activity = activity;
        }
    }
}
