/*
 * Runs when the user confirms clearing the voice translation records. It stops any playback,
 * empties the fragment's record adapter, and resets the adapter's row markers and footers. It then
 * ends the refresh state, shows the tips view, and finally passes the removed records to the TTS
 * download component for cache deletion. Every step reads fields of the same fragment, so the
 * fragment must have its player, adapter and binding set before the dialog is confirmed.
 */
package app.ui.callback3;

import android.app.Dialog;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClearRecordsConfirmListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTransFragment fragment;

    @Override
    public final void OnComfrim(Dialog dialog) {
        VoiceTransFragment fragment = this.fragment;
        IVoicePlayer voicePlayer = fragment.voicePlayer;
        // Throws NullPointerException when no player is set, so confirming before the player
        // exists aborts the whole clear before anything is removed.
        Intrinsics.checkNotNull(voicePlayer);
        if (voicePlayer.isPlaying()) {
            IVoicePlayer player = fragment.voicePlayer;
            if (player != null) {
                player.stopPlay();
            }
            VoicePlayView voicePlayView = fragment.voicePlayView;
            if (voicePlayView != null) {
                voicePlayView.stopPlaying();
            }
        }
        BaseQuickAdapter adapter = fragment.recordAdapter;
        Intrinsics.checkNotNull(adapter);
        // The list is read before the adapter is reset, so the removed records can still be handed
        // to the cache deletion at the end.
        List data = adapter.getData();
        BaseQuickAdapter clearedAdapter = fragment.recordAdapter;
        Intrinsics.checkNotNull(clearedAdapter);
        clearedAdapter.setNewInstance(null);
        RecordVoiceTwoAdapter recordAdapter = fragment.recordAdapter;
        if (recordAdapter != null) {
            // Both positions go to -1 so that no row index from the cleared list stays marked.
            recordAdapter.menuPosition = -1;
            recordAdapter.autoPlayPosition = -1;
            recordAdapter.notifyDataSetChanged();
        }
        BaseQuickAdapter footerAdapter = fragment.recordAdapter;
        if (footerAdapter != null) {
            footerAdapter.removeAllFooterView();
        }
        fragment.binding.refreshLayout.finishRefresh();
        TextView tvTips = fragment.binding.tvTips;
        OcrUtilsKt.setVisible(tvTips, true);
        HdTtsDownloadComponent component = fragment.ttsDownloadComponent;
        if (component != null) {
            // hand the removed records over to the TTS component
            component.deleteAllCache(new ClearedRecordsCallback(data));
        }
    }

    public ClearRecordsConfirmListener(VoiceTransFragment fragment) {
        this.fragment = fragment;
    }
}
