/*
 * Handles the row actions of the voice translation list: share, collect, play, full screen, copy,
 * edit, translate, delete and auto-play. Several actions first stop any playback in progress.
 * Gated actions check fragment.isLimit4Use with an action code, and fragment.updateLimit is called
 * after most passing checks. Row data is read from an adapter by position and cast to
 * TranslateRecord, and follow-up work goes to dialogs and listener classes built from the fragment
 * and position.
 */
package app.ui.callback3

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat

import com.hd.trans.ui.adapter.RecordVoiceTwoAdapter

import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment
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

class VoiceItemClickListener(
    val fragment: VoiceTransFragment, val adapter: RecordVoiceTwoAdapter
) : RecordVoiceTwoAdapter.ItemActionListener {
    override fun shareItem(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "分享")

        // voicePlayer is asserted non-null, but voicePlayView may be null, so the on-screen play
        // state is reset only when a view is attached; the same block recurs in onEdit,
        // translateItem and deleteItem.
        if (fragment.voicePlayer!!.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            if (fragment.voicePlayView != null) {
                fragment.voicePlayView!!.stopPlaying()
            }
        }
        if (fragment.isLimit4Use(1030)) {
            fragment.shareDialog = ShareDialog.builder().setButtonColor(TransInit.getPrimaryColor())
                .setItemClickListenner(
                    ShareItemClickListener2(
                        fragment, position
                    )
                ).build(false)
            fragment.shareDialog?.show(
                fragment.betterActivity.supportFragmentManager,
                "VoiceTranslateFragment"
            )
            // updateLimit runs as soon as the dialog is shown, whatever the user then picks in it.
            fragment.updateLimit()
        }
    }

    /**
     * Flips isCollected on the row's record and shows the matching toast, so collecting twice
     * returns the record to uncollected.
     */
    override fun onCollect(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "收藏")
        val record = adapter.getItem(position) as TranslateRecord
        if (record.isCollected) {
            record.isCollected = false
            ToastUtils.showNormal(R.string.tip_collect_cancel)
        } else {
            record.isCollected = true
            ToastUtils.showSuccess(R.string.tip_collect_success)
        }
        // The record is stored before setData refreshes the row, so the database and the list show
        // the same flag.
        DataBaseMgr.getInstance().updateTranslateRecord(record)
        adapter.setData(position, record)
    }

    override fun playVoice(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "语音播放")
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // With no limitListener the check is done here, and the method returns either way, so
        // interceptPermission is reached only when a listener exists.
        if (fragment.limitListener == null) {
            // 所有存储权限均已授予时才播放
            val activity = fragment.betterActivity
            val flag = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
            // Playback and updateLimit need both the permission check and isLimit4Use(1041) to
            // pass; otherwise nothing happens and no message is shown.
            if (flag && fragment.isLimit4Use(1041)) {
                // v is cast to VoicePlayView?, so a non-null view of another type throws
                // ClassCastException here.
                VoiceTransFragment.playRecordAudio(fragment, v as VoicePlayView?, position)
                fragment.updateLimit()
            }
            return
        }
        // The listener gets the same code 1041, and VoicePlayPermissionCallback2 receives the
        // fragment, view and position for the play request.
        fragment.limitListener!!.interceptPermission(
            fragment.betterActivity,
            1041,
            permissions,
            VoicePlayPermissionCallback2(fragment, v, position)
        )
    }

    /**
     * No limit check is made; the row's translated text is passed under the "content" extra.
     */
    override fun fullScreenItem(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "全屏")
        val intent = Intent(
            fragment.activity, FullScreenActivity::class.java
        )
        intent.putExtra("content", (adapter.getItem(position) as TranslateRecord).contentTranslate)
        fragment.startActivity(intent)
    }

    override fun onCopy(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "复制")
        if (fragment.isLimit4Use(1029)) {
            val record = adapter.getItem(position) as TranslateRecord
            // The clip holds the original then the translation on two lines; trimIndent strips the
            // literal's common indentation and its blank first and last lines, so "abc" and "xyz"
            // become "abc\nxyz".
            val data = ClipData.newPlainText(
                "Label",
                """
                        ${record.contentOrig}
                        ${record.contentTranslate}
                        """.trimIndent()
            )
            val clipboardManager = fragment.clipboardManager
            // clipboardManager is asserted non-null.
            clipboardManager!!.setPrimaryClip(data)
            ToastUtils.showNormal(fragment.resources.getString(R.string.tip_copy))
            fragment.updateLimit()
        }
    }

    override fun onEdit(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "编辑")

        if (fragment.voicePlayer!!.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            if (fragment.voicePlayView != null) {
                fragment.voicePlayView!!.stopPlaying()
            }
        }
        if (!fragment.isLimit4Use(1028)) {
            return
        }
        // updateLimit is called before the editor opens, so the use is counted even if the edit is
        // cancelled.
        fragment.updateLimit()
        // The record is read from fragment.recordAdapter rather than this listener's adapter,
        // while RecordEditListener receives the record together with this adapter and position.
        val record = fragment.recordAdapter?.getItem(position) as TranslateRecord?
        EditorDlg.newInstance(record!!.contentOrig)
            .setOnInputChangedListener(
                RecordEditListener(
                    fragment, record, adapter, position
                )
            )
            .show(fragment.betterActivity.supportFragmentManager, "editor_dlg")
    }

    /**
     * Logs no tracker click and shares code 1028 with onEdit; after updateLimit the row's record
     * goes to fragment.translateAndSave.
     */
    override fun translateItem(v: View?, position: Int) {
        if (fragment.voicePlayer!!.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            if (fragment.voicePlayView != null) {
                fragment.voicePlayView!!.stopPlaying()
            }
        }
        if (fragment.isLimit4Use(1028)) {
            fragment.updateLimit()
            fragment.translateAndSave(adapter.getItem(position) as TranslateRecord)
        }
    }

    override fun deleteItem(v: View?, position: Int) {
        TransInit.getTrackerListener().click("语音翻译", "删除")


        if (fragment.voicePlayer!!.isPlaying) {
            fragment.voicePlayer!!.stopPlay()
            if (fragment.voicePlayView != null) {
                fragment.voicePlayView!!.stopPlaying()
            }
        }
        // Unlike the other gated actions, deletion never calls updateLimit here; the removal
        // itself is left to ConfirmDeleteListener, run from the dialog's right button.
        if (!fragment.isLimit4Use(1031)) {
            return
        }

        ConfirmDialog.builder().setTitle("删除语音")
            .setContent("删除语音后将无法恢复，确定是否仍要删除该条语音?")
            .setRightListenner(
                ConfirmDeleteListener(
                    fragment, position
                )
            )
            .build()
            .show(fragment.betterActivity.supportFragmentManager, "voice_home_delete_item")
    }

    /**
     * Runs only when the voiceAuto preference is on and checkLimit(1041, false) passes;
     * updateLimit is not called here.
     */
    override fun autoPlayVoice(v: View) {
        val autoPlay = PreferenceMgr.getInstance()
            .translatePreference.voiceAuto
        if (autoPlay) {
            if (fragment.checkLimit(1041, false)) {
                // 所有存储权限均已授予时才自动播放
                val activity = fragment.betterActivity
                val flag = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
                if (flag) {
                    // Playback is started through the view's own click handler rather than by
                    // calling playRecordAudio directly.
                    v.performClick()
                }
            }
        }
    }
}
