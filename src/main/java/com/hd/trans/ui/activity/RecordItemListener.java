package com.hd.trans.ui.activity;

import android.content.ClipData;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;

/**
 * Description: 语音翻译记录条目的操作监听
 */
public class RecordItemListener implements RecordVoiceTwoAdapter.ItemActionListener {
    VoiceHomeTwoActivity activity;

    public RecordItemListener(VoiceHomeTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopy(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "复制");
        // The copy limit is checked before copying and consumed only after the clipboard is set.
        if (!activity.checkRecordLimit(1029, true)) {
            return;
        }
        TranslateRecord tr = activity.recordAdapter.getItem(position);
        // The copied text is the original and the translation, separated by CRLF.
        ClipData clipData = ClipData.newPlainText("Label", tr.getContentOrig() + "\r\n" + tr.getContentTranslate());
        activity.clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showNormal(activity.getResources().getString(R.string.copy_success_tips));
        activity.consumeLimit();
    }

    @Override
    public void onEdit(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "编辑");
        // Playback is stopped first, so editing never runs alongside the old audio.
        if (activity.voicePlayer.isPlaying()) {
            activity.voicePlayer.stopPlay();
            if (activity.currentPlayView != null) {
                activity.currentPlayView.stopPlay();
            }
        }

        if (!activity.checkRecordLimit(1028, true))
            return;

        // 消耗一次
        activity.consumeLimit();
        TranslateRecord tr = activity.recordAdapter.getItem(position);

        EditorDlg.newInstance(tr.getContentOrig())
                .setOnInputChangedListener(value -> updateRecordContent(tr, position, value))
                .show(activity.getSupportFragmentManager(), "editor_dlg");
    }

    @Override
    public void onCollect(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "收藏");
        TranslateRecord tr = activity.recordAdapter.getItem(position);
        // 对应数据库中的操作
        if (tr != null) {
            // Toggles the favourite flag, then saves it to the database and refreshes the row.
            if (tr.getIsCollected()) {
                tr.setIsCollected(false);
                ToastUtils.showNormal(R.string.collection_cancel);
            } else {
                tr.setIsCollected(true);
                ToastUtils.showSuccess(R.string.collection_success);
            }
            DataBaseMgr.getInstance().updateTranslateRecord(tr);
            activity.recordAdapter.setData(position, tr);
        }
    }

    /**
     * Description: 修改翻译原文
     */
    private void updateRecordContent(TranslateRecord tr, int position, String text) {
        // Checks limit 1032 but does not consume it. A null record is ignored.
        if (!activity.checkRecordLimit(1032, true) || tr == null) {
            return;
        }
        tr.setContentOrig(text);
        // 可以实时更新
        activity.recordAdapter.notifyItemChanged(position);
        // 要对应的更新状态
        DataBaseMgr.getInstance().updateTranslateRecord(tr);
        activity.ttsComponent.download(tr, true, new RecordTranslateCallback(this, tr));
    }
}
