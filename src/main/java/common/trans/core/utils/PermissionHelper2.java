/*
 * Checks runtime permissions and asks for the missing ones by adding a headless RequestFragment to
 * the given fragment manager. The fragment carries the permissions, request code and listener in
 * plain fields, makes the system request in onCreate, removes itself when the answer arrives, and
 * then reports to the listener. The callback overload wraps a PermissionCallback in
 * PermissionRequestCallback, which calls doNext on a full grant and shows a toast otherwise.
 */
package common.trans.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hd.trans.R;
import com.hd.trans.utils.PermissionCallback;

import common.trans.core.framework.permission.PermissionResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions of the translation screens: checks them, and asks for the missing ones
 * through a headless fragment added to the screen's fragment manager, whose answer goes to a
 * PermissionResultListener.
 */
public class PermissionHelper2 {
    private static final String TAG = "PermissionHelper2";
    public final FragmentManager fragmentManager;

    public PermissionHelper2(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Stops at the first permission that is not granted; with no permissions given it returns
     * true.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionResultListener listener) {
        // The fields are set directly rather than through arguments. A fragment the manager later
        // recreates from saved state is built empty, so its permissions are null and it removes
        // itself in onCreate.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.requestCode = requestCode;
        fragment.listener = listener;
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where commit would throw; the request itself runs when the fragment is created.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** callback runs once every permission is granted. */
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        // Uses the fixed request code 9988; the code is only passed back to
        // PermissionRequestCallback, whose methods do not read it.
        requestPermissions(activity, permissions, 9988, new PermissionRequestCallback(this, callback, activity));
    }

    /** Tells the user that the function needs the refused permission. */
    public static void handleDenied(Activity activity) {
        Toast.makeText(activity, R.string.voice_permission_denied, Toast.LENGTH_SHORT).show();
    }

    /** Hands a granted request on to the callback; a refusal is told to the user. */
    public static class PermissionRequestCallback implements PermissionResultListener {
        public final PermissionHelper2 helper;
        public final PermissionCallback callback;
        public final Activity activity;

        public PermissionRequestCallback(PermissionHelper2 helper, PermissionCallback callback, Activity activity) {
            this.helper = helper;
            this.callback = callback;
            this.activity = activity;
        }

        @Override
        public void onGranted(int requestCode) {
            callback.doNext();
        }

        @Override
        public void onResult(boolean allGranted, int requestCode, List<String> deniedList) {
            // onResult comes after onGranted or onDenied, so a full grant has already run doNext
            // by now and only a refusal reaches the toast.
            if (!allGranted) {
                handleDenied(activity);
            }
        }

        @Override
        public void onDenied(int requestCode, List<String> pendingList) {
        }
    }

    /** Asks for the permissions when it is added and removes itself after the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        int requestCode;
        PermissionResultListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null list means the fragment was not set up by requestPermissions, so it removes
            // itself without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] asked, @NonNull int[] results) {
            List<String> denied = new ArrayList<>();
            // Pairs each asked permission with the result at the same index; e.g. asked [CAMERA,
            // RECORD_AUDIO] with results [GRANTED, DENIED] gives denied [RECORD_AUDIO], so
            // onDenied and then onResult(false) run.
            for (int i = 0; i < asked.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[i]);
                }
            }
            // The fragment is removed before the listener runs, so each fragment serves one
            // answer.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty result array (an interrupted request) removes the fragment but tells the
            // listener nothing.
            if (results.length == 0) return;
            if (denied.isEmpty()) {
                listener.onGranted(code);
            } else {
                listener.onDenied(code, denied);
            }
            listener.onResult(denied.isEmpty(), code, denied);
        }
    }
}
