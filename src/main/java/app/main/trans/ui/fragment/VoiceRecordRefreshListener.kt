package app.main.trans.ui.fragment

import app.ui.callback3.ClearRecordsConfirmListener
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.ui.base.TransInit
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment

/**
 * Pulling the voice record list down offers to clear all records (ClearRecordsConfirmListener);
 * cancelling just ends the pull.
 */
class VoiceRecordRefreshListener(private val fragment: VoiceTransFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (fragment.confirmDialog == null) {
            fragment.confirmDialog = ConfirmDialog.builder()
                .setContent(fragment.getString(R.string.confirm_tip))
                .rightTxtColor(TransInit.getPrimaryColor())
                .setRightListenner(ClearRecordsConfirmListener(fragment))
                .setLeftListenner { refreshLayout.finishRefresh(100, false, false) }
                .build()
        }
        fragment.confirmDialog?.show(fragment.betterActivity.supportFragmentManager, "VoiceTransFragment")
    }
}
