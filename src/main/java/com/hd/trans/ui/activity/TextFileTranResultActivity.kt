/*
 * Shows a stored file translation's original and translated text, and lets the user edit either
 * side, pick or swap languages, copy, share and hear the translation. open() stores the
 * usage-limit listener in a static field and passes createTime; initData registers
 * PictureTransModel observers and asks the model to load the record for that time. The TTS
 * component and service are set up in every onResume and released in every onPause, so
 * voicePlayUtil exists only after the first onResume. Limited actions call checkLimit(code) first
 * and consumeLimit() afterwards, because consumeLimit reuses the code that checkLimit last stored.
 */
package com.hd.trans.ui.activity

import common.trans.core.utils.PermissionHelper2
import app.ui.callback.AnimationEndCancelListener
import app.ui.callback.FileRecordObserver
import app.ui.callback.FileTranslateCallback2
import app.ui.callback.FromLanguageObserver
import app.ui.callback.LanguageSwapAnimationListener
import app.ui.callback.ToLanguageObserver

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.hd.trans.R
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.databinding.ActivityTextTranResultBinding
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.framework.tools.HuDunEvent
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.utils.StringUtils
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.VoicePlayView

import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class TextFileTranResultActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in initData; click handling and all text reads go through it.
     */
    lateinit var mDataBinding: ActivityTextTranResultBinding
    /**
     * The voice view last treated as the active player; in this class it is only ever set to
     * imgVoice.
     */
    private var voicePlayView: VoicePlayView? = null
    private lateinit var voicePlayUtil: VoicePlayUtil

    /**
     * True from onStop until the next onResume; onCompleted checks it so audio that finishes
     * synthesizing after the screen is left is not played.
     */
    private var activityPause: Boolean = false
    /**
     * Stays -1 when the intent lacks the extra; it is the key used to load the record and is
     * passed on to the edit screen.
     */
    private var createTime = -1L
    lateinit var mDataModel: PictureTransModel
    /**
     * Public lateinit: it must be assigned before an edit result arrives, since onActivityResult
     * opens its originalText/translateText paths and would otherwise throw
     * UninitializedPropertyAccessException.
     */
    lateinit var fileTranslateRecord: FileTranslateRecord

    /**
     * Built on first use in translate(); the callback object is created with this activity.
     */
    private val translateManager by lazy {
        FileTranslateManager().apply {
            setTextTranslateCallback(FileTranslateCallback2(this@TextFileTranResultActivity))
        }
    }

    /**
     * Built lazily on the first share, from the application context cast to Application.
     */
    private val shareManager by lazy {
        ShareTextFileManager(TransInit.getTransApplicationContext() as Application, this)
    }

    override fun getLayoutId() = R.layout.activity_text_tran_result

    /**
     * The record load is requested last, after the three observers are registered on this
     * lifecycle owner.
     */
    override fun initData(savedInstanceState: Bundle?) {
        TransInit.getTrackerListener().view("拍照翻译翻译文字页面");
        createTime = intent.getLongExtra("createTime", -1L)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_text_tran_result)
        mDataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        mDataBinding.click = this

        mDataModel.operateRecord.observe(this, FileRecordObserver(this))

        mDataModel.languageFrom.observe(this, FromLanguageObserver(this))
        mDataModel.languageTo.observe(this, ToLanguageObserver(this))

        mDataModel.getFileTranslateRecordByTime(createTime)


    }

    /**
     * Playback is stopped before the service is unbound and the TTS component released; onResume
     * rebuilds both.
     */
    override fun onPause() {
        super.onPause()
        stopVoicePlay()

        voicePlayUtil.unBindService(this)
        voicePlayUtil.releaseTtsComponent(this)
    }


    override fun onResume() {
        super.onResume()

        activityPause = false

        // Fetched again on every resume, keyed by this activity's class.
        voicePlayUtil = VoicePlayUtil.getInstance(TextFileTranResultActivity::class.java)

        //初始化合成组件
        voicePlayUtil.initTtsComponent(this)

        voicePlayUtil.bindService(this)
    }

    override fun onStop() {
        super.onStop()
        activityPause = true
    }

    /**
     * Stops the view animation if it is playing, then always stops the player; it relies on
     * voicePlayUtil having been set in onResume.
     */
    private fun stopVoicePlay() {
        voicePlayView?.let {
            if (it.isPlaying) {
                it.stopPlay()
            }
        }

        voicePlayUtil.stopPlay()
    }

    /**
     * Only event code 110 matters here; any other event is ignored.
     */
    override fun handleEvent(event: HuDunEvent<*>) {
        if (event.eventCode == 110) stopVoicePlay()
    }

    override fun onClick(v: View) {
        // A second tap within XClickUtil.INTERVAL_MILLIS on the same view is dropped.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            return
        }
        when (v) {
            mDataBinding.lyFrom -> {

                showLanguageDialog(true)
            }
            mDataBinding.lyTo -> {
                showLanguageDialog(false)
            }
            mDataBinding.ivSwitch -> {
                // No swap is done while the source language's name equals the auto-detect label.
                if ("自动检测" == mDataModel.languageFrom.value?.name) {
                    return
                }
                // The left box slides right by its own width plus the swap icon's width, and the
                // right box slides left by the same kind of sum; e.g. widths of 300 and 80 give
                // +380 and -380. fillAfter keeps both boxes at their end positions.
                val leftLength = 0 + mDataBinding.lyFrom.width.toFloat() + mDataBinding.ivSwitch.width.toFloat()
                val translateAnimationLeft = TranslateAnimation(0f, leftLength, 0f, 0f)
                translateAnimationLeft.duration = 600
                translateAnimationLeft.fillAfter = true
                mDataBinding.lyFrom.startAnimation(translateAnimationLeft)
                mDataBinding.lyFrom.bringToFront()
                val rightEditTextLength = 0 - mDataBinding.lyTo.width.toFloat() - mDataBinding.ivSwitch.width.toFloat()
                val translateAnimationRight = TranslateAnimation(0f, rightEditTextLength, 0f, 0f)
                translateAnimationRight.duration = 600
                translateAnimationRight.fillAfter = true
                mDataBinding.lyTo.startAnimation(translateAnimationRight)
                mDataBinding.lyTo.bringToFront()
                // Only the left animation gets the listener that receives this activity; the right
                // one gets AnimationEndCancelListener.
                translateAnimationLeft.setAnimationListener(LanguageSwapAnimationListener(this))
                translateAnimationRight.setAnimationListener(AnimationEndCancelListener())
            }
            mDataBinding.imgShare -> {
                TransInit.getTrackerListener().click("拍照翻译", "分享")
                shareResult()
            }
            mDataBinding.etOrigin -> {
                TransInit.getTrackerListener().click("拍照翻译", "原文编辑")
                // Request code 1 is the one onActivityResult accepts; isTransPart=false selects
                // the original side.
                val intent = Intent(this, EditTransResultActivity::class.java)
                intent.putExtra("createTime", createTime)
                intent.putExtra("isTransPart", false)
                startActivityForResult(intent, 1)
            }
            mDataBinding.etResult -> {

                TransInit.getTrackerListener().click("拍照翻译", "译文编辑");
                val intent = Intent(this, EditTransResultActivity::class.java)
                intent.putExtra("createTime", createTime)
                intent.putExtra("isTransPart", true)
                startActivityForResult(intent, 1)
            }
            mDataBinding.imgCopy -> {
                // Whitespace-only text shows a toast and returns before any limit is checked or
                // used.
                val result = mDataBinding.etResult.text.toString()
                if (TextUtils.isEmpty(result.trim())) {
                    ToastUtils.showNormal(resources.getString(R.string.tips_empty_content))
                    return
                }

                TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果");

                // Copies under limit code 1020 and uses up one count only after the clip is set.
                if (checkLimit(1020)) {
                    val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as (ClipboardManager)
                    cmb.setPrimaryClip(ClipData.newPlainText("翻译结果", result))
                    ToastUtils.showNormal(resources.getString(R.string.copy_success_tips))
                    consumeLimit();
                }
            }
            mDataBinding.imgVoice -> {

                TransInit.getTrackerListener().click("拍照翻译", "语音播放");

                // Runs once storage permission is settled: checks limit 1041, plays, then uses one
                // count.
                val permissionCallback = object : PermissionCallback {
                    override fun doNext() {
                        if (checkLimit(1041)) {
                            playResult()
                            consumeLimit();
                        }
                    }
                }
                val permissions = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // With a limit listener set, that listener handles the permission request;
                // otherwise permissionHelper asks directly with request code 9988.
                if (limitListener != null) {
                    limitListener!!.interceptPermission(this, 1041, permissions, permissionCallback)
                } else {
                    val helper = permissionHelper

                    if (helper.hasPermissions(this, *permissions)) {
                        permissionCallback.doNext()
                    } else {
                        helper.requestPermissions(this, permissions, 9988,
                                PermissionHelper2.PermissionRequestCallback(helper, permissionCallback, this))
                    }
                }

            }
            mDataBinding.imgBack -> {
                finish()
            }

        }
    }

    /**
     * Acts as a toggle: if audio is playing it is stopped, and when imgVoice was the active view
     * that stop is the whole result; otherwise the target-language TTS is synthesized and played.
     */
    private fun playResult() {
        val result = mDataBinding.etResult.text.toString()
        if (TextUtils.isEmpty(result.trim())) {
            ToastUtils.showNormal(resources.getString(R.string.tips_empty_content))
            return
        }

        val player = voicePlayUtil.playerImp
        if (player.isPlaying()) {
            voicePlayUtil.playerImp.stopPlay()
            if (voicePlayView != null) {
                if (voicePlayView!!.isPlaying) {
                    voicePlayView!!.stopPlay()
                }
            }
            // After stopping, a tap on the view that was playing ends here, so a second tap means
            // stop.
            if (mDataBinding.imgVoice == voicePlayView) {
                return
            }
        }
        // Covers imgVoice still showing its playing state while the player is idle: the view is
        // stopped and nothing new starts.
        if (mDataBinding.imgVoice.isPlaying) {
            voicePlayView = mDataBinding.imgVoice
            voicePlayView!!.stopPlay()
            return
        }
        if (voicePlayView != null) {
            if (voicePlayView!!.isPlaying) {
                voicePlayView!!.stopPlay()
            }
        }
        voicePlayView = mDataBinding.imgVoice
        // ttsCode is null when languageTo has no value yet; the callbacks drive the imgVoice
        // states of loading, failed and playing.
        voicePlayUtil.executeCompositeFile(mDataModel.languageTo.value?.ttsCode, result, object : VoiceComposeListener {
            override fun onStarting() {
                mDataBinding.imgVoice.loading()
            }

            override fun onDownloadFailed() {
                mDataBinding.imgVoice.loadingFailed()
                mDataBinding.imgVoice.stopPlay()
            }

            // Once synthesis finishes, the file plays only while the activity has not been
            // stopped.
            override fun onCompleted(file: String) {
                if (activityPause) {
                    mDataBinding.imgVoice.stopPlay()
                    return
                }
                mDataBinding.imgVoice.startPlay()
                voicePlayUtil.playerImp.startPlay(file)
            }
        })
    }

    override fun isImmersive(): Boolean = true


    /**
     * A null or empty str falls back to the origin field's text; e.g. translate(null) after an
     * edit uses the just-saved original. Both language values must be set, or the !! on their
     * translate codes throws.
     */
    fun translate(str: String?) {
        if (checkLimit(1046)) {
            //停止播放语音
            stopVoicePlay()
            var text = str
            if (text.isNullOrEmpty()) text = mDataBinding.etOrigin.text.toString()
            if (TextUtils.isEmpty(text?.trim())) {
                ToastUtils.showNormal(resources.getString(R.string.tips_empty_content))
                return
            }
            translateManager.textTranslateQuick(this, text!!, mDataModel.languageFrom.value?.translateCode!!, mDataModel.languageTo.value?.translateCode!!, false)
        }
    }


    /**
     * Shares when at least one side has non-blank text; the file name stamp uses the
     * yyyyMMdd_HHmmss pattern.
     */
    private fun shareResult() {
        val originalStr = mDataBinding.etOrigin.text.toString()
        val translateStr = mDataBinding.etResult.text.toString()
        if (TextUtils.isEmpty(originalStr.trim()) && TextUtils.isEmpty(translateStr.trim())) {
            ToastUtils.showNormal(resources.getString(R.string.tips_empty_content))
            return
        }
        val currentTimeStr = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date().time)
        shareManager.shareTextFile(StringUtils.template(originalStr, translateStr), currentTimeStr, 7)
    }

    /**
     * Only an OK result for request 1 with data counts; edit_content_type true means the
     * translated side was edited.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            val editResult = data.getStringExtra("edit_content_result")
            val isTransPart = data.getBooleanExtra("edit_content_type", false)
            if (isTransPart) {
                mDataBinding.etResult.setText(editResult)
                // FileOutputStream on the record's path replaces that file's contents with the
                // edited text.
                IOUtils.write(editResult, FileOutputStream(fileTranslateRecord.translateText))
            } else {
                mDataBinding.etOrigin.setText(editResult)
                IOUtils.write(editResult, FileOutputStream(fileTranslateRecord.originalText))
                // Editing the original also triggers a new translation with the current languages.
                translate(null)
            }
            ToastUtils.showNormal("已保存")
        }
    }

    /**
     * Last code given to checkLimit; consumeLimit reads it, so another checkLimit in between
     * changes which count is used up.
     */
    private var currentCode: Int = 0
    /**
     * Returns true when there is no listener, its rule allows the code, or the stored count for
     * the code is above zero; otherwise it calls intercept and returns false. E.g. rule false with
     * count 2 gives true; count 0 or no row gives false.
     */
    fun checkLimit(code: Int): Boolean {
        currentCode = code
        if (limitListener != null && !limitListener!!.rule(code)) {
            val limit2 = DataBaseMgr.getInstance().getLimit2Code(code)
            if (limit2?.count ?: 0 > 0) {
                return true
            }
            limitListener!!.intercept(code)
            return false
        }
        return true
    }

    /**
     * Does nothing unless the same rule fails and the count is positive; then it lowers the count
     * and reports the new value, e.g. 2 becomes 1 and 1 is passed to success.
     */
    private fun consumeLimit() {
        if (limitListener != null && !limitListener!!.rule(currentCode)) {
            val limiT = DataBaseMgr.getInstance().getLimit2Code(currentCode)
            if (limiT?.count ?: 0 > 0) {
                DataBaseMgr.getInstance().subLimitCount(limiT)
                limitListener!!.success(currentCode, DataBaseMgr.getInstance().getLimit2Code(currentCode).count, 0)
            }
        }
    }


    /**
     * showLanguageDialog() 用来展示 从哪里来，到那里去的语言选择器
     */
    private fun showLanguageDialog(isItemFrom: Boolean) {
        // Both languages must already be loaded; the !! throws otherwise.
        val currentLanguageFrom = mDataModel.languageFrom.value!!
        val currentlanguageTo = mDataModel.languageTo.value!!

        val languageDialog = LanguageDialog(currentLanguageFrom, currentlanguageTo, isItemFrom, LanguageDialogType.TEXT, LanguageDialogType.TO_TEXT)
        languageDialog.show(supportFragmentManager, "LanguageDialog")
        languageDialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            // Both sides are applied and their names saved to preferences, then the current
            // original is translated again.
            override fun onLanguageChanged(fromLanguage: HuDunLanguage, toLanguage: HuDunLanguage, selectedLanguage: HuDunLanguage) {
                //更改当前语言
                mDataModel.setLanguageFrom(fromLanguage)
                PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(fromLanguage.name)
                mDataModel.setLanguageTo(toLanguage)
                PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(toLanguage.name)
                translate(null);
            }
        })
    }

    /**
     * The listener is static, so every instance shares whichever listener the last open() set;
     * null disables all limits and permission interception.
     */
    companion object {
        @JvmStatic
        var limitListener: Limit4UseListenner? = null

        @JvmStatic
        fun open(context: Context, createTime: Long, listenner: Limit4UseListenner?) {
            limitListener = listenner;
            val intent = Intent(context, TextFileTranResultActivity::class.java)
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }
    }

}
