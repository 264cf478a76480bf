/*
 * Handles the actions on each row of the voice translation record list, using the fields and
 * helpers of the VoiceHomeTwoActivity it is given. Most actions report a click to the tracker and
 * call activity.checkRecordLimit with an action code. After the action they call
 * activity.consumeLimit, which charges whatever code the check just stored, so a check must come
 * before each charge. Edits and retranslations end in activity.translateRecord; an edit first
 * deletes the cached speech and goes through RecordTranslateCallback. Before an edit, share,
 * delete or retranslation, any playback is stopped in both activity.voicePlayer and
 * activity.currentPlayView.
 */
package com.hd.trans.ui.activity;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.dialog.EditorDlg;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.share.EnShareFileType;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.widgets.VoicePlayView;

/**
 * Description: 语音翻译记录条目的操作监听
 */
public class RecordItemListener implements RecordVoiceTwoAdapter.ItemActionListener {
    /**
     * Every field and helper used here belongs to this activity, and RecordTranslateCallback
     * reaches translateRecord through this field.
     */
    VoiceHomeTwoActivity activity;

    public RecordItemListener(VoiceHomeTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopy(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "复制");
        if (!activity.checkRecordLimit(1029, true)) {
            return;
        }
        TranslateRecord tr = activity.recordAdapter.getItem(position);
        // The original and the translation are joined with CRLF, so "hello" and "bonjour" give
        // "hello\r\nbonjour".
        ClipData clipData = ClipData.newPlainText("Label", tr.getContentOrig() + "\r\n" + tr.getContentTranslate());
        activity.clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showNormal(activity.getResources().getString(R.string.copy_success_tips));
        // The check above stored 1029 in limitCode, and that code is charged only after the copy
        // succeeds.
        activity.consumeLimit();
    }

    @Override
    public void onEdit(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "编辑");
        // Any playing voice is stopped before the editor opens, both in the service and in the
        // row's play view.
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
        // The use is charged when the editor opens, whether or not the text is then changed. The
        // later save checks code 1032 but charges nothing.
        TranslateRecord tr = activity.recordAdapter.getItem(position);

        // Each change from the editor goes to updateRecordContent with the record and position
        // captured here.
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
            // The flag is toggled, then the record is saved and its row redrawn. A null record
            // does nothing.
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
        // This check stores 1032 in limitCode without charging. A false result or a null record
        // leaves the text unchanged.
        if (!activity.checkRecordLimit(1032, true) || tr == null) {
            return;
        }
        tr.setContentOrig(text);
        // 可以实时更新
        activity.recordAdapter.notifyItemChanged(position);
        // 要对应的更新状态
        DataBaseMgr.getInstance().updateTranslateRecord(tr);
        // The cached speech for the old text is removed first. RecordTranslateCallback then
        // translates the new text only when the deletion completes, so a failed deletion starts no
        // translation.
        activity.ttsComponent.deleteCache(tr, true, new RecordTranslateCallback(this, tr));
    }

    @Override
    public void playVoice(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "语音播放");
        // With a limit listener, the listener decides on the storage permissions and then runs
        // play. Without one, playback starts only if both permissions are already granted, and
        // nothing is requested.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (VoiceHomeTwoActivity.limitListener != null) {
            VoiceHomeTwoActivity.limitListener.interceptPermission(activity, 1041, permissions, () -> play(view, position));
        } else if (activity.permissionHelper.hasPermissions(activity, permissions)) {
            play(view, position);
        }
    }

    private void play(View view, int position) {
        // Code 1041 is charged after the row is handed to playRecordItem.
        if (activity.checkRecordLimit(1041, true)) {
            VoiceHomeTwoActivity.playRecordItem(activity, (VoicePlayView) view, position);
            activity.consumeLimit();
        }
    }

    /** A freshly translated row plays by itself when auto play is on and the limit (1041) allows it. */
    @Override
    public void autoPlayVoice(View view) {
        // The check passes false, so an exhausted limit skips auto play without a dialog.
        // performClick then fires the view's click handling as a tap would.
        if (PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto()
                && activity.checkRecordLimit(1041, false)
                && activity.permissionHelper.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            view.performClick();
        }
    }

    @Override
    public void fullScreenItem(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "全屏");
        Intent intent = new Intent(activity, FullScreenActivity.class);
        // Only the translated text is passed, under the extra key "content".
        intent.putExtra("content", activity.recordAdapter.getItem(position).getContentTranslate());
        activity.startActivity(intent);
    }

    @Override
    public void shareItem(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "分享");
        stopPlaying();
        if (!activity.checkRecordLimit(1030, true)) {
            return;
        }
        activity.mShareDialog = ShareDialog.builder()
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner((dialog, adapter, which) -> {
                    // The share manager is created on the first pick and kept on the activity for
                    // later shares.
                    if (activity.shareFileManager == null) {
                        activity.shareFileManager = new ShareTextFileManager((Application) TransInit.getTransApplicationContext(), activity);
                    }
                    TranslateRecord tr = activity.recordAdapter.getItem(position);
                    String text = tr.getContentOrig() + "\n" + tr.getContentTranslate();
                    // The pick index selects the type and the file ending together: 0 is a .doc
                    // Word file, 1 a text file with no ending added, 2 a .pdf. For example, which
                    // = 2 gives createTimeName() + ".pdf". Any other index shares nothing but
                    // still closes the dialog.
                    int[] types = {EnShareFileType.WORD_FILE, EnShareFileType.TXT_FILE, EnShareFileType.PDF_FILE};
                    String[] endings = {".doc", "", ".pdf"};
                    if (which >= 0 && which < types.length) {
                        activity.shareFileManager.shareTextFile(text, activity.createTimeName() + endings[which], types[which]);
                    }
                    dialog.dismiss();
                })
                .build(false);
        activity.mShareDialog.show(activity.getSupportFragmentManager(), "VoiceHomeTwoActivity");
        // The use is charged as soon as the dialog shows, whether or not an item is then picked.
        activity.consumeLimit();
    }

    @Override
    public void deleteItem(View view, int position) {
        TransInit.getTrackerListener().click("语音翻译", "删除");
        stopPlaying();
        // The deletion itself, after confirmation, is left to the activity's dialog, and nothing
        // is charged here.
        if (activity.checkRecordLimit(1031, true)) {
            activity.showDeleteConfirm(position);
        }
    }

    /** A record whose translation failed is translated again. */
    @Override
    public void translateItem(View view, int position) {
        stopPlaying();
        // Code 1028 is charged before the translation request starts.
        if (activity.checkRecordLimit(1028, true)) {
            activity.consumeLimit();
            activity.translateRecord(activity.recordAdapter.getItem(position));
        }
    }

    private void stopPlaying() {
        // This path also copes with a player that is not yet bound.
        if (activity.voicePlayer != null && activity.voicePlayer.isPlaying()) {
            activity.voicePlayer.stopPlay();
            if (activity.currentPlayView != null) {
                activity.currentPlayView.stopPlay();
            }
        }
    }
}
