/*
 * Confirm handler for a tips dialog that finishes the SimulTransFragment's activity and saves the
 * fragment's never-show choice.
 */
package app.ui.callback3;

import android.app.Dialog;

import com.hd.trans.network.PreferenceMgr;

import app.ui.dialog.ConfirmDialog3;

public final class TipsConfirmListener implements ConfirmDialog3.ConfirmCallback {
    public final SimulTransFragment host;

    @Override
    public final void OnComfrim(Dialog dialog) {
        SimulTransFragment fragment = this.host;
        fragment.getBetterActivity().finish();
        // finish does not stop this method, so the preference is still written after the activity
        // is asked to close.
        PreferenceMgr.getInstance().setNeverShowThisTips(fragment.neverShowTips);
    }

    public TipsConfirmListener(SimulTransFragment simulTransFragment) {
        this.host = simulTransFragment;
    }
}
