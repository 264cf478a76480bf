/*
 * Confirms the tips dialog on SimulHomeActivity2. It saves the activity's dialogCancelable flag as
 * the never-show-tips preference and then closes the activity's exit dialog, if one exists.
 */
package app.ui.callback2;

import android.app.Dialog;

import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;

import app.ui.dialog.ConfirmDialog3;
import com.garsalix.frame.base.BaseDialog;
import kotlin.jvm.internal.Intrinsics;

public final class NeverShowTipsConfirmListener implements ConfirmDialog3.ConfirmCallback {

    public final SimulHomeActivity2 activity;
    @Override
    public final void OnComfrim(Dialog dialog) {
        SimulHomeActivity2 homeActivity = this.activity;
        Limit4UseListenner limit4UseListener = SimulHomeActivity2.limitListener;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // The stored preference is whatever dialogCancelable holds at confirm time, not a fixed
        // true.
        PreferenceMgr.getInstance().setNeverShowThisTips(homeActivity.dialogCancelable);
        BaseDialog baseDialog = homeActivity.exitDialog;
        // exitDialog can be null when no exit dialog exists, so the dismiss call is guarded.
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
    }

    public NeverShowTipsConfirmListener(SimulHomeActivity2 activity) {
        this.activity = activity;
    }
}
