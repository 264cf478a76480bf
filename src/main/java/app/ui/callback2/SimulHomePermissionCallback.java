/*
 * Once permission is granted, toggles recording on the simultaneous interpretation screen, but
 * only if the activity can translate or, failing that, its limit check with 1033 passes.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.utils.PermissionCallback;

/**
 * 同声传译权限回调
 */
public final class SimulHomePermissionCallback implements PermissionCallback {

    public final SimulHomeActivity2 activity;

    public SimulHomePermissionCallback(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void doNext() {
        if (activity.canTranslate() || activity.checkLimit(1033)) {
            // 切换录制状态
            activity.startOrStop();
        }
    }
}
