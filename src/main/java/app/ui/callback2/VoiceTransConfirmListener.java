/*
 * Reacts to a pull-to-refresh on the voice translation screen by showing a confirmation dialog
 * instead of refreshing.
 */
package app.ui.callback2;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.base.TransInit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class VoiceTransConfirmListener implements OnRefreshListener {
   public final VoiceTranslateActivity activity;

    public VoiceTransConfirmListener(VoiceTranslateActivity voiceTranslateActivity) {
        this.activity = voiceTranslateActivity;
    }

        @Override
        public final void onRefresh(RefreshLayout refreshLayout) {
		VoiceTranslateActivity voiceTranslateActivity = this.activity;
		// 首次使用时创建确认对话框
		if (voiceTranslateActivity.confirmDialog == null) {
			// The dialog is built once and cached on the activity, so later refreshes reuse it.
			// The right button runs VoiceClearConfirmListener and the left runs
			// VoiceTranslateConfirmListener.
			voiceTranslateActivity.confirmDialog = ConfirmDialog.builder().setContent(voiceTranslateActivity.getResources().getString(R.string.confirm_tip)).rightTxtColor(TransInit.getPrimaryColor()).setRightListenner(new VoiceClearConfirmListener(voiceTranslateActivity)).setLeftListenner(new VoiceTranslateConfirmListener(voiceTranslateActivity)).build();
		}
		androidx.fragment.app.DialogFragment baseDialog = voiceTranslateActivity.confirmDialog;
		if (baseDialog != null) {
			// Shown under the tag "VoiceTransFragment" through the activity's support fragment
			// manager.
			baseDialog.show(voiceTranslateActivity.getSupportFragmentManager(), "VoiceTransFragment");
		}
	}
}
