/*
 * Clears the voice translation list once the user confirms. It stops playback, empties the adapter
 * and resets its menu and auto-play positions, removes footers, ends the refresh and shows the
 * tips text. Last, it asks the TTS download component to delete cached audio for the records that
 * were in the list. The order matters: the list is read before it is emptied, so the delete step
 * still has the old records.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import java.util.List;

import app.ocr.util.OcrUtilsKt;
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceClearConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {

    public final VoiceTranslateActivity activity;
    @Override
    public final void OnComfrim(Dialog dialog) {
        VoiceTranslateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        IVoicePlayer player = activity.voicePlayer;
        // voicePlayer has to be set when confirm runs; checkNotNull throws a NullPointerException
        // when it is null.
        Intrinsics.checkNotNull(player);
        // Both the player and the play view are stopped, but only when something is playing.
        if (player.isPlaying()) {
            IVoicePlayer currentPlayer = activity.voicePlayer;
            if (currentPlayer != null) {
                currentPlayer.stopPlay();
            }
            VoicePlayView voicePlayView = activity.voicePlayView;
            if (voicePlayView != null) {
                Intrinsics.checkNotNull(voicePlayView);
                voicePlayView.stopPlaying();
            }
        }
        BaseQuickAdapter adapter = activity.adapter;
        Intrinsics.checkNotNull(adapter);
        // This reference is taken before setNewInstance installs new data, and it is this earlier
        // list that RecordDeleteObserver receives.
        List data = adapter.getData();
        BaseQuickAdapter clearedAdapter = activity.adapter;
        Intrinsics.checkNotNull(clearedAdapter);
        clearedAdapter.setNewInstance(null);
        RecordVoiceTwoAdapter translateAdapter = activity.adapter;
        if (translateAdapter != null) {
            // Both positions are set to -1, outside any valid row index. notifyDataSetChanged then
            // redraws the empty list with these values.
            translateAdapter.menuPosition = -1;
            translateAdapter.autoPlayPosition = -1;
            translateAdapter.notifyDataSetChanged();
        }
        BaseQuickAdapter footerAdapter = activity.adapter;
        if (footerAdapter != null) {
            footerAdapter.removeAllFooterView();
        }
        // Ends any refresh still running on the layout, so it does not stay active once the list
        // is empty.
        activity.getDataBinding().refreshLayout.finishRefresh();
        TextView relativeLayout = activity.getDataBinding().tvTips;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.tvTips");
        // tvTips is made visible for the now empty list.
        OcrUtilsKt.setVisible(relativeLayout, true);
        HdTtsDownloadComponent hdTtsDownloadComponent = activity.ttsDownloadComponent;
        if (hdTtsDownloadComponent != null) {
            // Cache deletion runs last, and only when the component exists.
            hdTtsDownloadComponent.deleteAllCache(new RecordDeleteObserver(data));
        }
    }

    public VoiceClearConfirmListener(VoiceTranslateActivity activity) {
        this.activity = activity;
    }
}
