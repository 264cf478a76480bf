/*
 * Handles the per-item actions of the voice record list by working through the owning
 * VoiceTranslateActivity and the adapter. Share, edit, translate and delete first stop any
 * playback in progress. Most actions then ask VoiceTranslateActivity.canUseCode with an action
 * code, and only when it allows do they run and call consumeLimit. Share, edit, delete and the
 * permission-gated playback pass their follow-up work to separate callback objects built from the
 * activity and the item position. Playback goes through the activity's limitListener when one is
 * set, and otherwise plays directly after a local permission check.
 */
package app.ui.callback2

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateActivity
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.framework.dialog.EditorDlg
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.activity.FullScreenActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.ToastUtils

class VoiceItemClickListener(activity: VoiceTranslateActivity, adapter: RecordVoiceTwoAdapter) :
    RecordVoiceTwoAdapter.ItemActionListener {
    /**
     * The init block copies the constructor arguments into these fields, so every action can reach
     * the activity's player, dialogs and limits.
     */
    val activity: VoiceTranslateActivity
    val adapter: RecordVoiceTwoAdapter

    init {
        this.activity = activity
        this.adapter = adapter
    }

    override fun shareItem(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "分享")
        // voicePlayer must be non-null here, or the !! throws before any sharing happens.
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            if (activity.voicePlayView != null) {
                activity.voicePlayView!!.stopPlaying()
            }
        }
        if (VoiceTranslateActivity.canUseCode(activity, 1030)) {
            activity.shareDialog = ShareDialog.builder()
                .setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(VoiceShareClickListener(activity, position))
                .build(false)
            if (activity.shareDialog != null) {
                activity.shareDialog!!.show(activity.supportFragmentManager, "VoiceTranslateFragment")
            }
            // consumeLimit runs once per allowed share, even when build returned null and no
            // dialog was shown.
            activity.consumeLimit()
        }
    }

    override fun onCollect(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "收藏")
        // The cast throws if the item at this position is not a TranslateRecord.
        val record = adapter.getItem(position) as TranslateRecord
        if (record.isCollected) {
            record.isCollected = false
            ToastUtils.showNormal(R.string.collect_cancil)
        } else {
            record.isCollected = true
            ToastUtils.showSuccess(R.string.collect_ok)
        }
        // The toggled flag is saved to the database before the row is refreshed, so the stored
        // record and the list agree.
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        adapter.setData(position, record)
    }

    override fun playVoice(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "语音播放")
        // Both the read and write permissions are handed to the limit listener below.
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (activity.limitListener == null) {
            // Without a limit listener, play only when the storage permission is already granted
            val permissions1 = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // The loop stops at the first permission that is not granted. If any is missing,
            // nothing plays and no prompt is shown.
            var isGranted = true
            for (permission in permissions1) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    isGranted = false
                    break
                }
            }
            if (isGranted) {
                if (VoiceTranslateActivity.canUseCode(
                        activity,
                        1041
                    )
                ) {
                    VoiceTranslateActivity.playItem(activity, view as VoicePlayView?, position)
                    // consumeLimit is called only after playItem, so a denied permission or a
                    // refused code uses no limit.
                    activity.consumeLimit()
                }
            }
            // The return keeps the limit-listener path from also running.
            return
        }
        // The listener receives code 1041 and the permission list. VoicePlayPermissionCallback
        // keeps the activity, view and position so it can play the item later.
        activity.limitListener!!.interceptPermission(
            activity,
            1041,
            permissions,
            VoicePlayPermissionCallback(activity, view, position)
        )
    }


    override fun fullScreenItem(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "全屏")
        val fullScreenIntent = Intent(activity, FullScreenActivity::class.java)
        // The full-screen activity receives only the translated text, under the "content" key.
        fullScreenIntent.putExtra(
            "content",
            (adapter.getItem(position) as TranslateRecord).contentTranslate
        )
        activity.startActivity(fullScreenIntent)
    }

    override fun onCopy(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "复制")
        if (VoiceTranslateActivity.canUseCode(activity, 1029)) {
            val entity = adapter.getItem(position) as TranslateRecord
            // The clip holds the original text and its translation as two lines. trimIndent
            // removes the template's leading indentation and blank edge lines.
            val clip = ClipData.newPlainText(
                "Label", """
                        ${entity.contentOrig}
                        ${entity.contentTranslate}
                        """.trimIndent()
            )
            // clipboardManager must be non-null, or the !! throws before the toast and
            // consumeLimit.
            activity.clipboardManager!!.setPrimaryClip(clip)
            ToastUtils.showNormal(activity.resources.getString(R.string.tran_copy_ok))
            activity.consumeLimit()
        }
    }

    override fun onEdit(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "编辑")
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            if (activity.voicePlayView != null) {
                activity.voicePlayView!!.stopPlaying()
            }
        }
        if (VoiceTranslateActivity.canUseCode(activity, 1028)) {
            // Unlike share, the limit is consumed before the dialog is built.
            activity.consumeLimit()
            // This reads from the activity's adapter, not the injected one. If that adapter is
            // null, the cast yields null and record!! throws.
            val record = activity.adapter?.getItem(position) as TranslateRecord?
            val editorDlg = EditorDlg.newInstance(record!!.contentOrig)
            // RecordEditCallback gets the record, adapter and position, so it can apply the edited
            // text to that row.
            editorDlg.setOnInputChangedListener(
                RecordEditCallback(
                    activity,
                    record,
                    adapter,
                    position
                )
            )
                .show(activity.supportFragmentManager, "editor_dlg")
        }
    }

    override fun translateItem(view: View?, position: Int) {
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            if (activity.voicePlayView != null) {
                activity.voicePlayView!!.stopPlaying()
            }
        }
        // Translate checks the same code as edit.
        if (VoiceTranslateActivity.canUseCode(activity, 1028)) {
            activity.consumeLimit()
            val record = adapter.getItem(position) as TranslateRecord
            activity.translateRecord(record)
        }
    }

    override fun deleteItem(view: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "删除")
        if (activity.voicePlayer!!.isPlaying) {
            activity.voicePlayer!!.stopPlay()
            if (activity.voicePlayView != null) {
                activity.voicePlayView!!.stopPlaying()
            }
        }
        if (VoiceTranslateActivity.canUseCode(activity, 1031)) {
            // Deletion itself happens in VoiceRecordDeleteListener when the right button is
            // pressed. No limit is consumed here.
            val confirmDialog = ConfirmDialog.builder()
                .setTitle("删除语音")
                .setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?")
                .setRightListenner(VoiceRecordDeleteListener(activity, position))
                .build()
            confirmDialog.show(activity.supportFragmentManager, "voice_home_delete_item")
        }
    }

    override fun autoPlayVoice(view: View) {
        val pref = PreferenceMgr.getInstance().translatePreference
        if (pref.voiceAuto) {
            // Auto-play checks the same code as manual playback, 1041, through checkLimitCode
            // instead of canUseCode.
            if (activity.checkLimitCode(1041, false)) {
                // Auto-play only when the storage permission is already granted
                val permissions = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                var isGranted = true
                for (str in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            str
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        isGranted = false
                        break
                    }
                }
                if (isGranted) {
                    // performClick runs the view's normal click handling, so auto-play takes the
                    // same route as a tap.
                    view.performClick()
                }
            }
        }
    }
}
