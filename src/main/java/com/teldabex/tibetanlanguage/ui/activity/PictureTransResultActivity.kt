/*
 * Shows a photo translation: the source image and, once one exists, the translated image in a
 * switcher, plus language pickers, read-aloud, an editing dialog, sharing and usage-limit checks.
 * The intent supplies a file path, an example flag and an optional creation time. Without a time,
 * the photo is loaded and sent to FileTranslateManager; with one, the saved record is requested
 * from PictureTransModel and arrives through the operateRecord observer. The listener and observer
 * classes are each handed this activity, and shared state such as translateRecord,
 * translatedFilePath and bidirectional lives in public fields that loadImage, onClick and the
 * dialogs read.
 */
package com.teldabex.tibetanlanguage.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.common.fileExists
import app.ui.binding.HomePageBinding
import app.ocr.util.isViewVisible
import app.settings.AppPreferences
import app.ui.callback2.CancelOnEndAnimationListener
import app.ui.callback2.CancelTranslateClickListener
import app.ui.callback2.EmptyImageToastRunnable
import app.ui.callback2.LanguageSwapAnimationListener2
import app.ui.callback2.NoOpRecordConfirm
import app.ui.callback2.PictureEditClickListener
import app.ui.callback2.PictureFileRecordObserver
import app.ui.callback2.PictureLanguageObserver
import app.ui.callback2.PictureLanguageSelectListener
import app.ui.callback2.PictureResultLanguageObserver
import app.ui.callback2.PictureResultListener
import app.ui.callback2.PictureShareClickListener
import app.ui.callback2.CopyResultActionListener
import app.ui.callback2.PictureTransCallback
import app.ui.callback2.PictureTransCancelListener
import app.ui.callback2.StopPlaybackListener
import app.ui.callback2.TakePictureRunnable
import app.ui.callback2.VoicePlayRecordListener
import app.ui.dialog.CancelableMessageDialog
import app.ui.dialog.FileTranslateDialog
import lib.trans.core.util.ShareFileUtils
import app.util.LanguageSelectDialog
import app.util.PendingTexts
import app.util.StreamUtils
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.ContentErrorDialog
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.hd.trans.common.interf.VoiceComposeListener
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.ShareTextFileManager
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.ToastUtils
import com.hd.trans.utils.VoicePlayUtil
import com.hd.trans.widgets.views.DragImageView2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class PictureTransResultActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: HomePageBinding
    lateinit var viewModel: PictureTransModel
    @JvmField var filePath: String? = null
    /**
     * Cached after the first successful decode in loadImage, so switching back and forth does not
     * decode the file again.
     */
    var originalDrawable: Drawable? = null
    var translatedDrawable: Drawable? = null
    @JvmField var translateRecord: FileTranslateRecord? = null
    lateinit var voicePlayUtil: VoicePlayUtil
    @JvmField var currentVoiceView: VoicePlayView? = null
    /**
     * Read only by the swap button in onClick; a false value blocks the swap and shows a toast
     * naming the target language.
     */
    var bidirectional = false
    val shareTextFileManager: ShareTextFileManager by lazy {
        ShareTextFileManager(TransInit.getTransApplicationContext() as Application, this@PictureTransResultActivity)
    }
    /**
     * A value above zero means the page was opened for a saved record rather than for a fresh
     * photo; see hasCreateTime.
     */
    var createTime: Long = 0
    var hasCreateTime = true
    var showOriginal = true
    @JvmField var isExample = false
    /**
     * Checked when speech synthesis finishes, so audio that becomes ready after onDestroy (which
     * sets it true) is not started; onResume clears it.
     */
    var paused: Boolean = false
    var editDialog: FileTranslateDialog? = null
    @JvmField var loadingDialog: CancelableMessageDialog? = null
    /**
     * Created on first use. Its edit action closes the page and its other action runs
     * translateFile again, so a failed or timed-out translation can be retried.
     */
    val errorDialog by lazy {
        ContentErrorDialog(
            this@PictureTransResultActivity,
            "翻译失败！",
            "重新翻译",
            "取消"
        ).apply {
            onEditClick = { finish() }
            onNoSaveClick = { this@PictureTransResultActivity.translateFile() }
        }
    }
    /**
     * Built lazily, so nothing is configured until translateFile first runs. Results are delivered
     * to a PictureTransCallback that holds this activity.
     */
    val fileTranslateManager by lazy {
        FileTranslateManager().apply {
            this.setProductInfo(655, AppPreferences.user.uid)
            this.setFileTranslateCallback(PictureTransCallback(this@PictureTransResultActivity))
        }
    }
    /**
     * Stays null until a translated image exists; while it is null, tapping the image does not
     * toggle.
     */
    @JvmField var translatedFilePath: String? = null
    var limitType = 0
    /**
     * Set to false when loadImage cannot decode an image.
     */
    @JvmField var loadSucceeded = true
    /**
     * Key written by onSaveInstanceState.
     */
    val restartedKey = "restarted"
    /**
     * Fires if loading is still showing after the delay set in showLoading. It dismisses the
     * dialog first, so the error dialog never sits under the loading one.
     */
    val timeoutRunnable: Runnable = Runnable {
        dismissLoading()
        errorDialog.show()
    }

    /**
     * The timeout is posted before the destroyed check, so it is scheduled even when no dialog can
     * be shown. 120000 ms is two minutes.
     */
    fun showLoading(str: String?) {
        handler.postDelayed(timeoutRunnable, 120000L)
        if (isDestroyed) return
        loadingDialog?.messageView?.text = str
        loadingDialog?.show()
    }


    /**
     * Requires both languages to be set and filePath to be non-null; any null makes the !!
     * operators throw instead of starting a request.
     */
    fun translateFile() {
        fileTranslateManager.fileTranslate(viewModel.languageFrom.value?.translateCode!!, viewModel.languageTo.value?.translateCode!!, filePath!!)
    }

    /**
     * removeCallbacks drops every pending post of timeoutRunnable, so one dismissal cancels the
     * timeouts from several showLoading calls.
     */
    fun dismissLoading() {
        handler.removeCallbacks(timeoutRunnable)
        if (isDestroyed) return
        loadingDialog?.dismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Any restored state, including the flag written by onSaveInstanceState, makes this
        // instance finish instead of rebuilding the page.
        if (savedInstanceState != null) {
            finish()
        }
        filePath = intent.getStringExtra("filePath")
        isExample = intent.getBooleanExtra("isExample", false)
        Log.e("PictureTransResult", "filePath = $filePath")
        if (isExample) {
            TransInit.getTrackerListener().view("拍照翻译_免费体验结果页")
        }else{
            TransInit.getTrackerListener().view("拍照翻译拍照结果页面")
        }

        createTime = intent.getLongExtra("createTime", 0)
        // For example, createTime 0 (the default when the extra is missing) gives false, which
        // means a new photo.
        hasCreateTime = createTime > 0
        binding = DataBindingUtil.setContentView(this, R.layout.picture_trans_result_activity)
        viewModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        voicePlayUtil = VoicePlayUtil.getInstance(PictureTransResultActivity::class.java)
        voicePlayUtil.initTtsComponent(this)
        voicePlayUtil.bindService(this)
        // The factory must be set before images are assigned, because the switcher creates its two
        // child views from it.
        binding.imageSwitcher.setFactory(DragImageViewFactory(this))
        binding.imageSwitcher.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        binding.imageSwitcher.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        // Resets a stored picture-input preference each time the result page opens.
        AppPreferences.pictureInput = 0
        loadingDialog = CancelableMessageDialog(
            this@PictureTransResultActivity,
            PictureTransCancelListener(this@PictureTransResultActivity)
        )
        // initView runs before initViewModel so the bindings exist when the language observers
        // first fire.
        initView()
        initViewModel()
        // For a fresh photo the original is shown and translation starts at once. For a saved
        // record, the record is looked up by its creation time, and only the example case shows a
        // loading message while it waits.
        if (!hasCreateTime) {
            loadImage(true)
            translateFile()
        } else {
            if (isExample) showLoading("翻译中...")
            viewModel.getFileTranslateRecordByTime(createTime)
        }
    }

    private fun initView() {
        with(binding) {
            click = this@PictureTransResultActivity
            imageLeft.setImageResource(TransInit.getAppIconResourceId())
            textOne.text = TransInit.getTransApplicationContext().getString(R.string.app_name)
            // The QR panel is shown only if the asset opens; an IOException hides panelOne instead
            // of leaving it empty.
            try {
                val inputStream =
                    TransInit.getTransApplicationContext().resources.assets.open("icon_qr_code.png")
                //从输入流中读取数据
                val drawable = Drawable.createFromStream(inputStream, null)
                imageCenter.setImageDrawable(drawable)
                panelOne.visibility = View.VISIBLE
            } catch (e: IOException) {
                panelOne.visibility = View.GONE
                e.printStackTrace()
            }
            // Both tips and tipsVisible are shown only for a fresh photo. onClick hides both tips
            // on the first tap anywhere.
            with(binding.tvTipsChangePic) {
                isViewVisible = !hasCreateTime
            }
            with(binding.llTipsClose) {
                isViewVisible = !hasCreateTime
            }
            tipsVisible = !hasCreateTime
            tipsClose.setOnClickListener(CancelTranslateClickListener(this@PictureTransResultActivity, this))
        }

    }

    /**
     * Starts true and is reset in initView to match whether the page shows a fresh photo.
     */
    var tipsVisible = true

    private fun initViewModel() {
        with(viewModel) {
            // Observers are attached before the saved languages are set below, so they also handle
            // the initial values.
            languageFrom.observe(this@PictureTransResultActivity, PictureResultLanguageObserver(this@PictureTransResultActivity))
            languageTo.observe(this@PictureTransResultActivity, PictureLanguageObserver(this@PictureTransResultActivity))
            operateRecord.observe(this@PictureTransResultActivity, PictureFileRecordObserver(this@PictureTransResultActivity, viewModel))
            // The source and target languages come from the stored file-translation preferences,
            // looked up by name in the database.
            var fromLanguage = DataBaseMgr.getInstance().getLanguageByName(PreferenceMgr.getInstance().translatePreference.fileFromLanguage)
            var toLanguage = DataBaseMgr.getInstance().getLanguageByName(PreferenceMgr.getInstance().translatePreference.fileToLanguage)
            setLanguageFrom(fromLanguage)
            setLanguageTo(toLanguage)
        }
    }

    /**
     * Passes a one-entry filter list to the picker. The isFrom flag decides whether the source or
     * the target language is being chosen, and the selection is handled by
     * PictureLanguageSelectListener.
     */
    fun showLanguageDialog(isFrom: Boolean) {
        val filterLanguage = ArrayList<String>()
        filterLanguage.add("藏语")
        LanguageSelectDialog.newInstanceWithFilter(viewModel.languageFrom.value, viewModel.languageTo.value, isFrom, false,
            false, LanguageType.LANGUAGE_TYPE_FILE, true, filterLanguage
        ).apply {
            selectListener = PictureLanguageSelectListener(this@PictureTransResultActivity)
        }.show(supportFragmentManager, "TextHomeActivity")
    }

    /**
     * Shows the original image when original is true, otherwise the translated one. The cache is
     * used first; if there is no cached image, the file is decoded, rotated if it is wide, and
     * then cached. showOriginal changes only when an image is actually shown.
     */
    fun loadImage(original: Boolean) {
        val drawable: Drawable? = if (original) originalDrawable else translatedDrawable
        if (drawable != null) {
            binding.imageSwitcher.setImageDrawable(drawable)
            showOriginal = original
            return
        }
        val imgPath: String? = if (original) filePath else translatedFilePath
        // Leaves quietly, without a toast, when the path is not an existing file and not an
        // example asset name.
        if (!imgPath.fileExists() && (imgPath == null || !imgPath.startsWith("example"))) {
            return
        }
        var bitmapDrawable: BitmapDrawable? = null
        if (!TextUtils.isEmpty(imgPath)) {
            try {
                // Paths that start with "example" are read from the app assets; any other path is
                // read as a file, and the stream is closed by use.
                var bitmap =
                    if (imgPath!!.startsWith("example")) {
                        // 转成bitmap
                        BitmapFactory.decodeStream(assets.open(imgPath))
                    } else {
                        // 转成bitmap
                        FileInputStream(imgPath).use { BitmapFactory.decodeStream(it) }
                    }
                if (bitmap != null) {
                    // Images wider than 1.5 times their height are turned 90 degrees. For example,
                    // 3000x1500 gives 3000 > 2250 and becomes 1500x3000, while 2000x1500 gives
                    // 2000 > 2250, which is false, so it is kept.
                    val widthRelativeHeight = bitmap.width > bitmap.height * 1.5
                    if (widthRelativeHeight) {
                        val matrix = Matrix()
                        matrix.postRotate(90f)
                        var bitmapRotate: Bitmap? = null
                        try {
                            bitmapRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                        } catch (e: OutOfMemoryError) {
                        }
                        // If rotation ran out of memory, the unrotated bitmap is used instead.
                        if (bitmapRotate == null) {
                            bitmapRotate = bitmap
                        }
                        // createBitmap can return the same instance, so the source is recycled
                        // only when a new bitmap was made.
                        if (bitmap !== bitmapRotate) bitmap.recycle() // 把原图片recycle了
                        bitmap = bitmapRotate
                    }
                    bitmapDrawable = BitmapDrawable(resources, bitmap)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // A failed decode or a read error lands here. It marks the load as failed and posts a
        // toast, and leaves the switcher unchanged.
        if (bitmapDrawable == null) {
            loadSucceeded = false
            handler.post(EmptyImageToastRunnable.INSTANCE)
            return
        }
        if (original) {
            originalDrawable = bitmapDrawable
        } else {
            translatedDrawable = bitmapDrawable
        }
        showOriginal = original
        binding.imageSwitcher.setImageDrawable(bitmapDrawable)
    }

    /**
     * The switcher builds its two child views from this factory; each view is a full-size
     * DragImageView2.
     */
    class DragImageViewFactory(val context: Context) : ViewSwitcher.ViewFactory {
        override fun makeView(): View {
            val dragImageView = DragImageView2(context)
            val imageParam =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            dragImageView.layoutParams = imageParam
            return dragImageView
        }
    }

    /**
     * Works as a toggle across the result views. A tap while audio plays stops it, and a second
     * tap on the same view just stops. Otherwise, the previous view is stopped and the text is
     * synthesized in the target language's TTS code, then played.
     */
    fun playVoice(content: String, playView: VoicePlayView) {
        // Trimming is used only for the empty check; the untrimmed content is what gets
        // synthesized.
        val s = content.trim()
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showNormal(resources.getString(R.string.picture_failed_message))
            return
        }
        if (voicePlayUtil.playerImp.isPlaying) {
            voicePlayUtil.playerImp.stopPlay()
            if (currentVoiceView != null && currentVoiceView!!.isPlaying) {
                currentVoiceView!!.stopPlaying()
            }
            if (playView == currentVoiceView) {
                return
            }
        }
        // A view still marked as playing with no audio running, for example while it loads, is
        // stopped and kept as current instead of starting a new request.
        if (playView.isPlaying) {
            currentVoiceView = playView
            playView.stopPlaying()
            return
        }
        if (currentVoiceView != null && currentVoiceView!!.isPlaying) {
            currentVoiceView!!.stopPlaying()
        }
        currentVoiceView = playView
        voicePlayUtil.executeCompositeFile(viewModel.languageTo.value?.ttsCode, content,
            object : VoiceComposeListener {
                override fun onStarting() {
                    playView.showLoading()
                }

                override fun onCompleted(file: String) {
                    if (paused) {
                        playView.stopPlaying()
                        return
                    }
                    playView.startPlaying()
                    voicePlayUtil.playerImp.startPlay(file)
                }

                override fun onDownloadFailed() {
                    playView.stop()
                    playView.stopPlaying()
                }
            })
    }

    /**
     * Returns the same layout that initData inflates through data binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.picture_trans_result_activity
    }

    /**
     * Uses the limitType last stored by checkLimit, so checkLimit must run first. When the rule
     * fails and the stored count is above zero, one use is subtracted. The listener then gets the
     * re-read count, so a count of 3 reports 2.
     */
    fun consumeLimit() {
        val localLimitListener = limitListener
        if (localLimitListener != null && !localLimitListener.rule(limitType)) {
            val limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(limitType)
            if (limit4UseBean != null && limit4UseBean.count > 0) {
                DataBaseMgr.getInstance().subLimitCount(limit4UseBean)
                localLimitListener.success(
                    limitType,
                    DataBaseMgr.getInstance().getLimit2Code(limitType).count,
                    0L
                )
            }
        }
    }

    /**
     * Request code 1 returns edited text. The edit_content_type flag chooses the translated side
     * (true) or the original side. The record's fields hold file paths, so the text is written to
     * disk and also shown in the open editDialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            val stringExtra = data.getStringExtra("edit_content_result")
            val isResult = data.getBooleanExtra("edit_content_type", false)
            if (isResult) {
                editDialog?.tvResult?.text = stringExtra
                StreamUtils.writeString(stringExtra, FileOutputStream(translateRecord?.translateText))
            } else {
                editDialog?.tvOrigin?.text = stringExtra
                StreamUtils.writeString(stringExtra, FileOutputStream(translateRecord?.originalText))
                // Editing the source text also starts a new translation with the current
                // languages.
                translateFile()
            }
            ToastUtils.showNormal("已保存")
        }
    }

    override fun onClick(view: View) {
        // Taps repeated within XClickUtil's interval are ignored, so double taps do not open two
        // dialogs or two cashier pages.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            return
        }
        if (binding.tvTipsChangePic.isViewVisible) {
            binding.tvTipsChangePic.isViewVisible = false
        }
        if (binding.llTipsClose.isViewVisible) {
            binding.llTipsClose.isViewVisible = false
        }
        when (view) {
            binding.btnBack -> {
                finish()
            }
            binding.panelFour -> {
                // Language selection, swapping and editing are gated by CameraTranslateActivity's
                // static listener with rule 1, not by this class's limitListener. On failure, the
                // source page is recorded and a cashier page opens, which uses its own path in
                // example mode.
                val value = CameraTranslateActivity.limitListener
                if (value?.rule(1) == true) {
                    showLanguageDialog(true)
                } else {
                    if (isExample) {
                        PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                        RouterUtils.openVipCashier(this, "拍照翻译藏语_免费体验_选择语言")
                        return
                    }
                    PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                    // joinToString over one element returns that element unchanged.
                    val cashierPath = listOf("拍照翻译").joinToString("-")
                    RouterUtils.openVipCashier(this, cashierPath)
                }
            }
            binding.panelFive -> {
                val value = CameraTranslateActivity.limitListener
                if (value?.rule(1) == true) {
                    showLanguageDialog(false)
                } else {
                    if (isExample) {
                        PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                        RouterUtils.openVipCashier(this, "拍照翻译藏语_免费体验_选择语言")
                        return
                    }
                    PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                    val cashierPath = listOf("拍照翻译").joinToString("-")
                    RouterUtils.openVipCashier(this, cashierPath)
                }
            }
            binding.imageRight -> {
                val value = CameraTranslateActivity.limitListener
                if (value?.rule(1) == true) {
                    // Swapping requires a two-way target language and is ignored while the source
                    // language is the automatic-detection entry.
                    if (!bidirectional) {
                        ToastUtils.showNormal("${viewModel.languageTo.value?.name}暂不支持双向翻译")
                        return
                    }
                    if ("自动检测" == viewModel.languageFrom?.value?.name) {
                        return
                    }

                    // The source panel slides right by its own width plus the swap icon's width,
                    // and the target panel slides left by the same kind of amount, for example 200
                    // + 48 = 248 px. fillAfter keeps both panels at their end positions until the
                    // listeners act.
                    var animationWidth1 = binding.panelFour.width + binding.imageRight.width
                    val translateAnimation1 =
                        TranslateAnimation(0f, animationWidth1.toFloat(), 0f, 0f)
                    translateAnimation1.duration = 600
                    translateAnimation1.fillAfter = true
                    binding.panelFour.startAnimation(translateAnimation1)
                    binding.panelFour.bringToFront()

                    animationWidth1 = -binding.panelFive.width - binding.imageRight.width
                    val translateAnimation2 =
                        TranslateAnimation(0f, animationWidth1.toFloat(), 0f, 0f)
                    translateAnimation2.duration = 600
                    translateAnimation2.fillAfter = true
                    binding.panelFive.startAnimation(translateAnimation2)
                    binding.panelFive.bringToFront()
                    translateAnimation1.setAnimationListener(
                        LanguageSwapAnimationListener2(
                            this@PictureTransResultActivity
                        )
                    )
                    translateAnimation2.setAnimationListener(
                        CancelOnEndAnimationListener()
                    )
                } else {
                    if (isExample) {
                        PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                        RouterUtils.openVipCashier(this, "拍照翻译藏语_免费体验_选择语言")
                        return
                    }
                    PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                    val cashierPath = listOf("拍照翻译").joinToString("-")
                    RouterUtils.openVipCashier(this, cashierPath)
                }
            }
            binding.imageSwitcher -> {
                if (translatedFilePath != null) {
                    loadImage(!showOriginal)
                }
            }
            binding.btnContinue -> {
                // Hands this page's limit listener to the camera screen before opening it, then
                // closes this page.
                CameraTranslateActivity.limitListener = limitListener
                CameraTranslateActivity.pageName = ""
                startActivity(Intent(this, CameraTranslateActivity::class.java), null)
                finish()
            }
            binding.frameMiddle -> {
                // Takes the picture only after camera permission is granted, with a 200 ms delay
                // posted on the middle frame.
                PermissionHelper.requestCamera(this, {
                    binding.frameMiddle.postDelayed(TakePictureRunnable(this@PictureTransResultActivity), 200L)
                })

            }
            binding.frameExtra -> {
                val value = CameraTranslateActivity.limitListener
                if (value?.rule(1) == true) {
                    // Does nothing until translateRecord is set. The record's text fields are file
                    // paths that are read here, and the dialog is kept in editDialog so
                    // onActivityResult can update its text views.
                    translateRecord?.let { f: FileTranslateRecord ->
                        val result = StreamUtils.readString(FileInputStream(f.translateText))
                        val origin = StreamUtils.readString(FileInputStream(f.originalText))
                        val builder = FileTranslateDialog.DialogBuilder()
                            .setTitleText(origin)
                            .setConfirmText(result)
                            .setSourceLanguage(viewModel.languageFrom?.value)
                            .setTargetLanguage(viewModel.languageTo?.value)
                            .setConfirmCallback(NoOpRecordConfirm.INSTANCE)
                            .setDismissCallback(PictureResultListener(this@PictureTransResultActivity))
                            .setCancelCallback(PictureEditClickListener(this@PictureTransResultActivity))
                            .setDialogHolder(PictureShareClickListener(this@PictureTransResultActivity))
                            .setPickCallback(CopyResultActionListener(this@PictureTransResultActivity, result))
                            .setCloseCallback(VoicePlayRecordListener(this@PictureTransResultActivity))
                            .setItemCallback(StopPlaybackListener(this@PictureTransResultActivity))
                        editDialog = FileTranslateDialog(builder, this@PictureTransResultActivity, translateRecord)
                        editDialog?.show(supportFragmentManager, "PictureTransResultActivity")
                    }
                } else {
                    if (isExample) {
                        PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                        RouterUtils.openVipCashier(this, "拍照翻译藏语_免费体验_编辑")
                        return
                    }
                    PendingTexts.sourcePage = "拍照翻译拍照结果页面"
                    val cashierPath = listOf("拍照翻译").joinToString("-")
                    RouterUtils.openVipCashier(this, cashierPath)
                }
            }
            binding.frameTop -> {
                // share the image that is currently shown
                val sharePath = if (showOriginal) filePath else translatedFilePath
                // The !! operator throws if the image being shown has no path.
                ShareFileUtils.shareFile(this, File(sharePath!!), getString(R.string.picture_share_title))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set here so that speech synthesis finishing after destruction does not start playback.
        paused = true
        voicePlayUtil.unBindService(this)
        voicePlayUtil.releaseTtsComponent(this)
        // Observers are removed so late LiveData updates do not reach the destroyed activity.
        viewModel.languageFrom?.removeObservers(this@PictureTransResultActivity)
        viewModel.languageTo?.removeObservers(this@PictureTransResultActivity)
        viewModel.operateRecord?.removeObservers(this@PictureTransResultActivity)
    }

    /**
     * Stops any audio and its view. paused is not set here, so synthesis that finishes while
     * paused still plays.
     */
    override fun onPause() {
        super.onPause()
        if (voicePlayUtil.playerImp.isPlaying) {
            voicePlayUtil.playerImp.stopPlay()
            if (currentVoiceView != null && currentVoiceView!!.isPlaying) {
                currentVoiceView!!.stopPlaying()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(restartedKey, true)
    }

    /**
     * Stores limitType for consumeLimit. Returns true when there is no listener, when the rule
     * passes, or when uses remain; otherwise it calls intercept and returns false. For example,
     * with a count of 1 it returns true, consumeLimit drops the count to 0, and the next call is
     * intercepted.
     */
    fun checkLimit(limitType: Int): Boolean {
        this.limitType = limitType
        val localLimitListener = limitListener
        if (localLimitListener == null || localLimitListener.rule(limitType)) {
            return true
        } else {
            val countBean = DataBaseMgr.getInstance().getLimit2Code(limitType)
            if (countBean != null && countBean.count > 0) {
                return true
            }
            localLimitListener.intercept(limitType)
        }
        return false
    }

    companion object {

        /**
         * A static listener shared by every instance. checkLimit and consumeLimit read it, and
         * btnContinue passes it on to CameraTranslateActivity.
         */
        @JvmField
        var limitListener: Limit4UseListenner? = null

    }
}
