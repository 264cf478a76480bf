/*
 * Deletes one voice translation record from the voice screen after the user confirms. It stops
 * playback if the player is running, cancels any pending speech download for the record, and
 * removes the row from the adapter. When no rows remain, it shows the empty-list tip instead.
 * Finally it asks the download component to delete the record's cached audio, passing a
 * DeleteRecordSubscriber that holds the record and the activity. The position is captured when the
 * listener is built and must still point at the same row when the user confirms.
 */
package app.ui.callback2;

import android.app.Dialog;
import android.widget.TextView;

import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;
import app.ocr.util.OcrUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity;
import com.hd.trans.common.interf.IVoicePlayer;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.ConfirmDialog;
import com.hd.trans.ui.component.HdTtsDownloadComponent;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecordDeleteListener implements ConfirmDialog.OnComfrimDialogListenner {
    public final VoiceTranslateActivity activity;
    public final int position;

    @Override
    public final void OnComfrim(Dialog dialog) {
        VoiceTranslateActivity voiceTranslateActivity = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(voiceTranslateActivity, "this$0");
        BaseQuickAdapter baseQuickAdapter = voiceTranslateActivity.adapter;
        Intrinsics.checkNotNull(baseQuickAdapter);
        // The record is fetched before its row is removed, because the index no longer refers to
        // it afterwards and both the download cancel and the cache delete need it.
        TranslateRecord translateRecord = (TranslateRecord) baseQuickAdapter.getItem(i);
        IVoicePlayer voicePlayer = voiceTranslateActivity.voicePlayer;
        Intrinsics.checkNotNull(voicePlayer);
        // Stop playback before the record goes away
        if (voicePlayer.isPlaying()) {
            IVoicePlayer iVoicePlayer = voiceTranslateActivity.voicePlayer;
            if (iVoicePlayer != null) {
                iVoicePlayer.stopPlay();
            }
        }
        HdTtsDownloadComponent hdTtsDownloadComponent = voiceTranslateActivity.ttsDownloadComponent;
        if (hdTtsDownloadComponent != null) {
            hdTtsDownloadComponent.cancelDownload(translateRecord);
        }
        RecordVoiceTwoAdapter voiceRecordAdapter = voiceTranslateActivity.adapter;
        Intrinsics.checkNotNull(voiceRecordAdapter);
        // Removing by index shifts every later row up by one; deleting position 2 of 5 leaves the
        // former row 3 at position 2.
        voiceRecordAdapter.remove(i);
        BaseQuickAdapter voiceRecordAdapter2 = voiceTranslateActivity.adapter;
        Intrinsics.checkNotNull(voiceRecordAdapter2);
        // When the last row is gone, the footer is removed as well and the tip text is shown in
        // place of the list.
        if (voiceRecordAdapter2.getData().isEmpty()) {
            BaseQuickAdapter voiceRecordAdapter3 = voiceTranslateActivity.adapter;
            Intrinsics.checkNotNull(voiceRecordAdapter3);
            voiceRecordAdapter3.removeAllFooterView();
            TextView relativeLayout = voiceTranslateActivity.getDataBinding().tvTips;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "dataBinding.tvTips");
            OcrUtilsKt.setViewVisible(relativeLayout, true);
        }
        HdTtsDownloadComponent hdTtsDownloadComponent2 = voiceTranslateActivity.ttsDownloadComponent;
        if (hdTtsDownloadComponent2 != null) {
            hdTtsDownloadComponent2.deleteCache(translateRecord, true, new DeleteRecordSubscriber(translateRecord, voiceTranslateActivity));
        }
    }

    public VoiceRecordDeleteListener(VoiceTranslateActivity voiceTranslateActivity, int position) {
        this.activity = voiceTranslateActivity;
        this.position = position;
    }
}
