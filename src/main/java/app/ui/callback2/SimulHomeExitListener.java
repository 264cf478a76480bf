/*
 * On confirm in ConfirmDialog3, finishes SimulHomeActivity2 and then saves the activity's
 * dialogCancelable flag as the never-show-this-tips preference.
 */
package app.ui.callback2;

import android.app.Dialog;

import app.ui.dialog.ConfirmDialog3;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;

import kotlin.jvm.internal.Intrinsics;

public final class SimulHomeExitListener implements ConfirmDialog3.ConfirmCallback {
    public SimulHomeExitListener(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }

    @Override
    public final void OnComfrim(Dialog normalDialog) {
        SimulHomeActivity2 activity2 = this.activity;
        Limit4UseListenner mgr = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        activity2.finish();
        PreferenceMgr preferenceMgr = PreferenceMgr.getInstance();
        // This runs after finish(), which only schedules the activity's teardown, so the
        // activity's fields can still be read here.
        preferenceMgr.setNeverShowThisTips(activity2.dialogCancelable);
    }

    private final SimulHomeActivity2 activity;
}
