package common.trans.core.framework.permission;

import java.util.List;

/** Result of a runtime permission request made through PermissionHelper2. */
public interface PermissionResultListener {
    /** Every asked permission is granted. */
    void onGranted(int requestCode);

    /** The answer: whether all were granted, and the ones that were not. */
    void onResult(boolean allGranted, int requestCode, List<String> deniedList);

    /** Some were refused; pendingList holds them. */
    void onDenied(int requestCode, List<String> pendingList);
}
