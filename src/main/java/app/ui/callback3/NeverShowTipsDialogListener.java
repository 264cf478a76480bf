/*
 * Confirm callback for the record list's tips dialog: it saves the owner's never-show checkbox
 * value to PreferenceMgr, then dismisses the owner's tips dialog if there is one.
 */
package app.ui.callback3;

import android.app.Dialog;

import com.hd.trans.network.PreferenceMgr;

import app.ui.dialog.ConfirmDialog3;

import framework.dialog.common.TipsDialog;

public final class NeverShowTipsDialogListener implements ConfirmDialog3.ConfirmCallback {
    public final RecordListFragment owner;

    public NeverShowTipsDialogListener(RecordListFragment recordListFragment) {
        this.owner = recordListFragment;
    }

    @Override
    public final void OnComfrim(Dialog dialog) {
        RecordListFragment owner = this.owner;
        // The flag is read when confirm is pressed, so the latest checkbox state is the one that
        // is saved.
        PreferenceMgr.getInstance().setNeverShowThisTips(owner.neverShowChecked);
        TipsDialog tipsDialog = owner.tipsDialog;
        // The owner may hold no tips dialog, and then only the preference is written.
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }
}
