/*
 * Handles the confirm action of a delete dialog for one record in a voice translation list. It
 * reads the record at the stored position, stops playback if any, cancels that record's speech
 * download, removes the row, shows the empty tip when the list becomes empty, and then asks the
 * download component to delete the record's cache, with a DeleteRecordObserver receiving the
 * outcome.
 */
package app.ui.callback3;

import android.app.Dialog;
import android.widget.TextView;

import app.ocr.util.OcrUtilsKt;
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDeleteListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTransFragment fragment;
    public final int position;

    public ConfirmDeleteListener(VoiceTransFragment voiceTransFragment, int position) {
        this.fragment = voiceTransFragment;
        this.position = position;
    }

    @Override // com.hd.trans.framework.dialog.ConfirmDialog.OnComfrimDialogListenner
    public final void OnComfrim(Dialog dialog) {
        VoiceTransFragment fragment = this.fragment;
        int position = this.position;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseQuickAdapter baseQuickAdapter = fragment.recordAdapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        // The record is read before the row is removed, because after removal the same position
        // would point to a different item or past the end.
        TranslateRecord translateRecord = (TranslateRecord) baseQuickAdapter.getItem(position);
        IVoicePlayer iVoicePlayer = fragment.voicePlayer;
        // Throws if the player was never set, so the fragment must have created its player before
        // this dialog is confirmed.
        Intrinsics.checkNotNull(iVoicePlayer);
        if (iVoicePlayer.isPlaying()) {
            IVoicePlayer iVoicePlayer2 = fragment.voicePlayer;
            if (iVoicePlayer2 != null) {
                iVoicePlayer2.stopPlay();
            }
        }
        HdTtsDownloadComponent hdTtsDownloadComponent = fragment.ttsDownloadComponent;
        if (hdTtsDownloadComponent != null) {
            hdTtsDownloadComponent.cancelDownload(translateRecord);
        }
        RecordVoiceTwoAdapter recordAdapter = fragment.recordAdapter;
        Intrinsics.checkNotNull(recordAdapter);
        recordAdapter.remove(position);
        BaseQuickAdapter baseQuickAdapter2 = fragment.recordAdapter;
        Intrinsics.checkNotNull(baseQuickAdapter2);
        // Only when the last row is gone are the footers dropped and the tip shown; deleting
        // position 0 from a one-item list takes this branch.
        if (baseQuickAdapter2.getData().isEmpty()) {
            BaseQuickAdapter baseQuickAdapter3 = fragment.recordAdapter;
            Intrinsics.checkNotNull(baseQuickAdapter3);
            baseQuickAdapter3.removeAllFooterView();
            TextView relativeLayout = fragment.binding.tvTips;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "mDataBinding.tvTips");
            OcrUtilsKt.setViewVisible(relativeLayout, true);
        }
        HdTtsDownloadComponent hdTtsDownloadComponent2 = fragment.ttsDownloadComponent;
        if (hdTtsDownloadComponent2 != null) {
            hdTtsDownloadComponent2.deleteCache(translateRecord, true, new DeleteRecordObserver(translateRecord, fragment));
        }
    }
}
