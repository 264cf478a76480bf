/*
 * Shows a saved text-file translation record, loaded by its creation time, and lets the user edit,
 * re-translate, swap languages, share, copy and listen to it. initData binds the layout, registers
 * observers on the PictureTransModel's record and language LiveData, then asks the model to load
 * the record; the observer, dialog-listener and callback classes take this activity and push
 * results back into it. Edits go to EditTranslateResultActivity under request code 1, and
 * onActivityResult writes the edit into the record's files. voicePlayUtil is obtained in onResume
 * and released in onPause, so translateQuick and playVoice need the activity to be resumed.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.Manifest
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.module.main.binding.TextFileTranslateResultBinding
import app.settings.AppPreferences
import app.ui.callback2.AnimationEndCancelListener
import app.ui.callback2.SourceLanguageObserver
import app.ui.callback2.TargetLanguageObserver
import app.ui.callback2.TextFileLanguageSelectListener
import app.ui.callback2.TextFileRecordObserver
import app.ui.callback2.TextFileSwapAnimationListener
import app.ui.callback2.TextTranslateResultCallback
import app.util.LanguageSelectDialog
import app.util.StreamUtils
import app.util.TextUtils2
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class TextFileTranslateResultActivity : BaseActivity(), View.OnClickListener {
    lateinit var mDataBinding: TextFileTranslateResultBinding
    lateinit var mDataModel: PictureTransModel
    /**
     * Must be set before an edit returns, because onActivityResult opens its originalText and
     * translateText as file paths.
     */
    lateinit var fileTranslateRecord: FileTranslateRecord
    /**
     * Set to a different code when a quick translation, a copy or a playback starts.
     */
    var pendingRequestCode = 0
    lateinit var voicePlayUtil: VoicePlayUtil

    /**
     * True from onStop until the next onResume; when synthesis finishes, it decides whether audio
     * may still start.
     */
    var stopped = false
    /**
     * The play view whose animation matches the current playback, kept so that a later tap or
     * pause can stop it.
     */
    var currentVoicePlayView: VoicePlayView? = null

    override fun getLayoutId() = R.layout.activity_translate_result_textfile

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        TransInit.getTrackerListener().view("拍照翻译翻译文字页面")


        // Stays -1 when the intent has no extra; the same value is used for the model lookup and
        // passed to both edit screens.
        createTime = intent.getLongExtra("createTime", -1L)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_translate_result_textfile)
        mDataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        mDataBinding.setClick(this)
        mDataModel.operateRecord.observe(this, TextFileRecordObserver(this))
        mDataModel.languageFrom.observe(this, SourceLanguageObserver(this))
        mDataModel.languageTo.observe(this, TargetLanguageObserver(this))
        // The observers are already in place, so the loaded record and its languages reach the
        // screen through them.
        mDataModel.getFileTranslateRecordByTime(createTime)
    }

    var createTime: Long = -1L

    /**
     * Stops any playback first, because the spoken text is about to change. The result comes back
     * through the TextTranslateResultCallback registered in fileTranslateManager.
     */
    fun translateQuick(content: String? = null) {
        pendingRequestCode = 1046
        if (currentVoicePlayView?.isPlaying == true) {
            currentVoicePlayView!!.stopPlaying()
        }
        voicePlayUtil.stopPlay()
        // With no content passed, as from onActivityResult, the text is read from the original
        // text view.
        val text = if (TextUtils.isEmpty(content)) {
            mDataBinding.originalTextView.text.toString()
        } else {
            null
        }
        // Blank or whitespace-only text shows a toast and sends no request.
        if (TextUtils.isEmpty(text?.trim())) {
            ToastUtils.showNormal(resources.getString(R.string.hd_empty_trans_record))
        } else {
            val ds = mDataModel.languageFrom.value
            val fromCode = ds?.translateCode
            val dt = mDataModel.languageTo.value
            val toCode = dt?.translateCode
            // Both languages must already be loaded, or the non-null assertions throw.
            fileTranslateManager.textTranslateQuick(this, text!!, fromCode!!, toCode!!, false)
        }
    }

    fun showLanguageSelect(isFrom: Boolean) {
        val filterList = ArrayList<String>()
        // A single entry is passed to the dialog as its filter list.
        filterList.add("藏语")
        val languageSelect = LanguageSelectDialog.newInstanceWithFilter(
            mDataModel.languageFrom.value,
            mDataModel.languageTo.value,
            isFrom,
            false,
            false,
            LanguageType.LANGUAGE_TYPE_NORMAL,
            true,
            filterList
        )
        // TextFileLanguageSelectListener gets this activity and handles the chosen language.
        languageSelect.selectListener = TextFileLanguageSelectListener(this)
        languageSelect.show(supportFragmentManager, "TextHomeActivity")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both edit launches use request code 1, so the edit_content_type extra decides which half
        // was edited.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            val result = data.getStringExtra("edit_content_result")
            val isTransPart = data.getBooleanExtra("edit_content_type", false)
            if (isTransPart) {
                mDataBinding.translatedTextView.text = result
                // A new FileOutputStream truncates the file, so the edit replaces its old
                // contents.
                StreamUtils.writeString(result, FileOutputStream(fileTranslateRecord.translateText))
            } else {
                mDataBinding.originalTextView.text = result
                StreamUtils.writeString(result, FileOutputStream(fileTranslateRecord.originalText))
                // Only an edit to the original is re-translated, because the translated text is
                // derived from it.
                translateQuick()
            }
            ToastUtils.showNormal("已保存")
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A second tap within the interval is dropped, but it is still reported to the click
        // tracker before returning.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (v === mDataBinding.backView) {
            finish()
        } else if (v === mDataBinding.sourceSwitchView) {
            showLanguageSelect(true)
        } else if (v === mDataBinding.targetSwitchView) {
            showLanguageSelect(false)
        } else if (v === mDataBinding.swapView) {
            val ds = mDataModel.languageFrom.value
            // Auto-detect cannot become a target language, so no swap then
            if ("自动检测" != ds?.name) {
                // The source view slides right by its own width plus the swap button's width, for
                // example 200 + 48 = 248 px. fillAfter keeps it at the end position.
                val startX = mDataBinding.sourceSwitchView.width.toFloat() + mDataBinding.swapView.width.toFloat()
                val di = TranslateAnimation(0f, startX, 0f, 0f)
                di.duration = 600L
                di.fillAfter = true
                mDataBinding.sourceSwitchView.startAnimation(di)
                mDataBinding.sourceSwitchView.bringToFront()

                // The target view moves left by the mirrored distance over the same 600 ms, so the
                // two views cross.
                val endX = -mDataBinding.targetSwitchView.width.toFloat() - mDataBinding.swapView.width.toFloat()
                val animation = TranslateAnimation(0f, endX, 0f, 0f)
                animation.duration = 600L
                animation.fillAfter = true
                mDataBinding.targetSwitchView.startAnimation(animation)
                mDataBinding.targetSwitchView.bringToFront()
                // Only the source animation's listener carries this activity, so that animation's
                // end is where the swap is handled. The target animation uses a generic end/cancel
                // listener.
                di.setAnimationListener(TextFileSwapAnimationListener(this))
                animation.setAnimationListener(AnimationEndCancelListener())
            }
        } else if (v === mDataBinding.shareView) {
            TransInit.getTrackerListener().click("拍照翻译", "分享")
            val originalText = mDataBinding.originalTextView.text.toString()
            val translatedText = mDataBinding.translatedTextView.text.toString()
            // Sharing goes ahead when either side has non-blank text.
            if (TextUtils.isEmpty(originalText.trim()) && TextUtils.isEmpty(translatedText.trim())) {
                ToastUtils.showNormal(resources.getString(R.string.hd_empty_trans_record))
            } else {
                // Both texts are combined into one bilingual body, and the file gets a
                // yyyyMMdd_HHmmss time stamp.
                shareMG.shareTextFile(
                    TextUtils2.formatBilingual(originalText, translatedText),
                    SimpleDateFormat("yyyyMMdd_HHmmss").format(
                        Date().time
                    ), 7
                )
            }
        } else if (v === mDataBinding.originalTextView) {
            TransInit.getTrackerListener().click("拍照翻译", "原文编辑")
            val intent = Intent(this, EditTranslateResultActivity::class.java)
            // The edit screen reloads the same record from createTime, and isTransPart tells it
            // which half to edit. Its result returns to onActivityResult.
            intent.putExtra("createTime", createTime)
            intent.putExtra("isTransPart", false)
            startActivityForResult(intent, 1)
        } else if (v === mDataBinding.translatedTextView) {
            TransInit.getTrackerListener().click("拍照翻译", "翻译编辑")
            val intent2 = Intent(this, EditTranslateResultActivity::class.java)
            intent2.putExtra("createTime", createTime)
            intent2.putExtra("isTransPart", true)
            startActivityForResult(intent2, 1)
        } else if (v === mDataBinding.copyView) {
            val content = mDataBinding.translatedTextView.text.toString()
            TransInit.getTrackerListener().click("拍照翻译", "复制翻译结果")
            pendingRequestCode = 1020

            // Only the translated text is copied, even when it is empty.
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("翻译结果", content)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showNormal(resources.getString(R.string.hd_copy_success))
        } else if (v === mDataBinding.voiceView) {
            TransInit.getTrackerListener().click("拍照翻译", "语音播放")
            // Playback starts only if every listed permission is already granted. Otherwise the
            // tap does nothing and no permission request is made.
            val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            var hasPermissions = true
            for (permission in permissions) {
                val checkSelfPermission = ContextCompat.checkSelfPermission(this, permission)
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false
                    break
                }
            }
            if (hasPermissions) {
                pendingRequestCode = 1041
                playVoice()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Built on the first share, using the app-wide application context together with this
     * activity.
     */
    val shareMG by lazy {
        val application = TransInit.getTransApplicationContext() as Application
        ShareTextFileManager(application, this@TextFileTranslateResultActivity)
    }

    /**
     * Built on the first quick translation. Product info and the current user's uid are set once,
     * along with the callback that delivers results to this activity.
     */
    val fileTranslateManager by lazy {
        val fileTranslateManager = FileTranslateManager()
        fileTranslateManager.setProductInfo(
            655,
            AppPreferences.user.uid
        )
        fileTranslateManager.setTextTranslateCallback(TextTranslateResultCallback(this@TextFileTranslateResultActivity))
        fileTranslateManager

    }

    /**
     * The three observers registered in initData are removed explicitly.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDataModel.operateRecord.removeObservers(this)
        mDataModel.languageTo.removeObservers(this)
        mDataModel.languageFrom.removeObservers(this)
    }

    companion object {
        const val UNUSED_FLAG = 0
    }

    /**
     * Stops any playback and releases the TTS component and the service binding, which onResume
     * sets up again.
     */
    override fun onPause() {
        super.onPause()
        if (currentVoicePlayView != null) {
            if (currentVoicePlayView!!.isPlaying) {
                currentVoicePlayView!!.stopPlaying()
            }
        }
        voicePlayUtil.stopPlay()
        voicePlayUtil.unBindService(this)
        voicePlayUtil.releaseTtsComponent(this)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        // Fetched again on every resume because onPause released it. The instance is keyed by this
        // activity's class.
        voicePlayUtil = VoicePlayUtil.getInstance(TextFileTranslateResultActivity::class.java)
        voicePlayUtil.initTtsComponent(this)
        voicePlayUtil.bindService(this)
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /**
     * Works as a toggle on the voice view. Tapping while this view plays only stops playback;
     * otherwise the target-language TTS code and the translated text are synthesized and then
     * played.
     */
    fun playVoice() {
        val content = mDataBinding.translatedTextView.text.toString()
        if (TextUtils.isEmpty(content.trim())) {
            ToastUtils.showNormal(resources.getString(R.string.hd_empty_trans_record))
            return
        }
        // Something is already playing through the shared player, so it is stopped along with
        // whichever view shows it.
        if (voicePlayUtil.playerImp.isPlaying) {
            voicePlayUtil.playerImp.stopPlay()
            if (currentVoicePlayView != null) {
                if (currentVoicePlayView!!.isPlaying) {
                    currentVoicePlayView!!.stopPlaying()
                }
            }
            // A tap on the view that was playing only stops it
            if (mDataBinding.voiceView === currentVoicePlayView) {
                return
            }
        }
        // The view still shows a playing state, so this tap only stops it and records it as the
        // current view.
        if (mDataBinding.voiceView.isPlaying) {
            currentVoicePlayView = mDataBinding.voiceView
            mDataBinding.voiceView.stopPlaying()
        } else {
            if (currentVoicePlayView != null) {
                if (currentVoicePlayView!!.isPlaying) {
                    currentVoicePlayView!!.stopPlaying()
                }
            }
            currentVoicePlayView = mDataBinding.voiceView
            // Synthesis runs asynchronously: onStarting shows loading, onCompleted plays the file,
            // and onDownloadFailed resets the view.
            voicePlayUtil.executeCompositeFile(mDataModel.languageTo.value?.ttsCode, content, object : VoiceComposeListener {
                override fun onDownloadFailed() {
                    mDataBinding.voiceView.stop()
                    mDataBinding.voiceView.stopPlaying()
                }

                override fun onCompleted(file: String) {
                    // The user left the screen while synthesis was running, so the file is not
                    // played.
                    if (stopped) {
                        mDataBinding.voiceView.stopPlaying()
                    } else {
                        mDataBinding.voiceView.startPlaying()
                        voicePlayUtil.playerImp.startPlay(file)
                    }
                }

                override fun onStarting() {
                    mDataBinding.voiceView.showLoading()
                }
            })
        }
    }
}
