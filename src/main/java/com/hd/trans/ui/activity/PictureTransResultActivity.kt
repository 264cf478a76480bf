/*
 * Shows the result of translating a photo and lets the user compare the original image with the
 * translated one. A launch passes an image path, plus a creation time when reopening a saved
 * record. A fresh photo is shown at once and sent to FileTranslateManager. A history launch
 * instead loads the saved record by that time. The companion holds static state (limit listener,
 * product id, user id) that every instance reads. The callbacks and observers built here all
 * receive this activity, so the public fields (filePath, translatedFilePath, fileTranslateRecord,
 * isBidirectional) and the public methods are the state they share with it.
 */
package com.hd.trans.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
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
import app.view.debounce.ViewUtils
import lib.trans.core.util.ShareFileUtils
import app.ui.callback.FileTranslateCallback3
import app.ui.callback.FromAnimationListener
import app.ui.callback.FromLanguageObserver3
import app.ui.callback.LoadingCancelCallback
import app.ui.callback.LoadingTimeoutCallback
import app.ui.callback.OpenTextFileRunnable
import app.ui.callback.OperateRecordObserver
import app.ui.callback.PermissionRetryInvoker
import app.ui.callback.PermissionSettingsInvoker
import app.ui.callback.PictureResultAnimationRunnable
import app.ui.callback.AnimationEndCancelListener
import app.ui.callback.ToLanguageObserver3
import com.hd.trans.R
import com.hd.trans.databinding.ActivityPictureTransResultBinding
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.framework.dialog.ConfirmDialog
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.utils.PhotoBitmapUtils
import com.hd.trans.utils.ToastUtils
import com.hd.trans.widgets.views.DragImageView2
import com.teldabex.tibetanlanguage.ui.activity.CameraTranslateActivity
import java.io.File
import java.io.IOException

/**
 * 拍照翻译结果页面
 */
class PictureTransResultActivity : BaseActivity(),View.OnClickListener {

    /**
     * Static state outlives any single screen. Each open() call overwrites it, so the values from
     * the latest launch apply to every instance, including one already showing.
     */
    companion object {
        /**
         * Read by checkLimit and passed on to the camera and text-result screens. While it is
         * null, checkLimit allows every action.
         */
        private var limitListener: Limit4UseListenner? = null
        /**
         * -1 marks "not set". initData passes product info to the manager only when this is not -1
         * and userId is non-empty.
         */
        private var productId: Int = -1
        private var userId: String = ""

        @JvmStatic
        fun getProductId(): Int {
            return productId;
        }

        @JvmStatic
        fun setProductId(id: Int) {
            productId = id;
        }

        @JvmStatic
        fun getUserId(): String {
            return userId
        }

        @JvmStatic
        fun setUserId(id: String) {
            userId = id;
        }

        @JvmStatic
        fun getLimitListener(): Limit4UseListenner? {
            return limitListener;
        }

        @JvmStatic
        fun setLimitListener(listenner: Limit4UseListenner?) {
            limitListener = listenner;
        }

        /**
         * This overload leaves productId and userId as the previous launch set them. Only the
         * listener is replaced.
         */
        @JvmStatic
        fun open(context: Context, filePath: String?, createTime: Long, listener: Limit4UseListenner?) {
            setLimitListener(listener)
            val intent = Intent(context, PictureTransResultActivity::class.java)
            intent.putExtra("filePath", filePath)
            // A createTime above 0 puts the screen in history mode. Passing 0 makes it translate
            // filePath as a new photo.
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, but it also stores product and user info before starting the
         * screen.
         */
        @JvmStatic
        fun open(
            context: Context,
            filePath: String?,
            createTime: Long,
            productId: Int,
            userId: String,
            listener: Limit4UseListenner?
        ) {
            setLimitListener(listener)
            setProductId(productId)
            setUserId(userId)
            val intent = Intent(context, PictureTransResultActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("createTime", createTime)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_picture_trans_result
    }

    /**
     * Called from onDestroy. It also initializes the lazy fileManager if nothing has touched it
     * yet.
     */
    fun releaseResources() {
        fileManager.cancelQueryTask()
    }

    private lateinit var mDataBinding: ActivityPictureTransResultBinding
    private lateinit var mDataModel: PictureTransModel

    /**
     * Input image path. translatedFilePath stays null until set from outside this class, and while
     * it is null, tapping the image does nothing.
     */
    var filePath: String? = null
    private var fileName: String? = null
    var translatedFilePath: String? = null
    private var createTime = 0L
    /**
     * Derived in initData from createTime > 0. It decides the failure dialog's left action and
     * whether the scale hints appear.
     */
    var fromHistory = true
    /**
     * Tracks which image is on screen. Toggling flips it, and sharing uses it to choose filePath
     * or translatedFilePath.
     */
    private var showingOriginal = true
    /**
     * Decoded images are cached here, so toggling back and forth does not decode the files again.
     */
    var drawableOriginal: Drawable? = null
    private var translatedDrawable: Drawable? = null

    /**
     * Set only by updateSwitchIcon. It gates the language-swap animation in onClick.
     */
    var isBidirectional = false

    fun getBinding(): ActivityPictureTransResultBinding {
        return mDataBinding
    }

    fun getDataModel(): PictureTransModel {
        return mDataModel
    }

    /**
     * Created on first access. Its callback is bound to this activity for the activity's whole
     * lifetime.
     */
    val fileManager by lazy {
        FileTranslateManager().apply {
            setFileTranslateCallback(FileTranslateCallback3(this@PictureTransResultActivity))
        }
    }

    /**
     * Null until makeRecord creates it on a fresh translation. makeRecord either inserts it or
     * updates it, depending on whether it is null.
     */
    var fileTranslateRecord: FileTranslateRecord? = null

    /**
     * Built once and reused for every failure. It is not cancelable, so the user must press a
     * button. The right button retries with the current languages. The left button returns to the
     * camera only for a fresh photo that lacks either decoded image; otherwise it does nothing
     * more here.
     */
    private val failureDialog by lazy {
        val dialog = ConfirmDialog.builder()
            .setTitle(getString(R.string.trans_translation_failed))
            .rightTxt(getString(R.string.trans_re_trans))
            .setRightListenner {
                translateFile()
            }
            .setLeftListenner {
                if (!fromHistory && (drawableOriginal == null || translatedDrawable == null)) {
                    toCamera()
                }
            }
            .build()
        dialog.isCancelable = false
        dialog
    }

    /**
     * Order matters here. fromHistory must be set before setupViews reads it. The binding and view
     * model must exist before observers attach and before either branch at the end runs.
     */
    override fun initData(savedInstanceState: Bundle?) {
        TransInit.getTrackerListener().view("拍照翻译拍照结果页面")
        filePath = intent.getStringExtra("filePath")
        Log.e("PictureTransResult", "filePath = $filePath")
        createTime = intent.getLongExtra("createTime", 0L)

        // Example: createTime 0 gives fromHistory false, so the image is shown immediately and
        // translateFile runs.
        fromHistory = createTime > 0
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_picture_trans_result)
        mDataModel = ViewModelProvider(this)[PictureTransModel::class.java]

        // Product info reaches the manager only when both values were set by the six-argument
        // open.
        if (getProductId() != -1 && !Companion.getUserId().isEmpty()) {
            fileManager.setProductInfo(getProductId(), Companion.getUserId())
        }

        // ImageFactory supplies the switcher's child views. The fade animations play whenever
        // showImage swaps the drawable.
        mDataBinding.h.setFactory(ImageFactory(this))
        mDataBinding.h.inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        mDataBinding.h.outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)

        setupViews()

        mDataModel.languageFrom.observe(this, FromLanguageObserver3(this))
        mDataModel.languageTo.observe(this, ToLanguageObserver3(this))
        mDataModel.operateRecord.observe(this, OperateRecordObserver(this))

        // Language names come from saved preferences and are resolved to language objects through
        // the database.
        val fileFromLan = PreferenceMgr.getInstance().translatePreference.fileFromLanguage
        val fileToLan = PreferenceMgr.getInstance().translatePreference.fileToLanguage
        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fileFromLan))
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(fileToLan))

        // History mode relies on the model to fetch the record. A fresh photo shows the original
        // first and then starts translating.
        if (fromHistory) {
            mDataModel.getFileTranslateRecordByTime(createTime)
        } else {
            showImage(true)
            translateFile()
        }

    }

    /**
     * Binds this activity as the click handler, fills in the app icon and name, and prepares hints
     * that depend on history mode.
     */
    fun setupViews() {
        mDataBinding.click = this@PictureTransResultActivity
        mDataBinding.e.setImageResource(TransInit.getAppIconResourceId())
        mDataBinding.p.text = TransInit.getTransApplicationContext().getString(R.string.app_name)

        // The QR image is read from assets. If the asset is missing, the IOException hides the
        // view that would hold it instead of failing the screen.
        try {
            val stream = TransInit.getTransApplicationContext().resources.assets.open("icon_qr_code.png")
            val drawable = Drawable.createFromStream(stream, null)
            mDataBinding.g.setImageDrawable(drawable)
            mDataBinding.j.visibility = View.VISIBLE
        } catch (e: IOException) {
            mDataBinding.j.visibility = View.GONE
            e.printStackTrace()
        }

        // Scale hints appear only for history records. Any click in onClick hides them again.
        ViewUtils.setVisible(mDataBinding.firstScaleView, fromHistory)
        ViewUtils.setVisible(mDataBinding.secondScaleView, fromHistory)
        showTips = !fromHistory

        // The history record's animation runs 500 ms later through the handler, the same way
        // doShakeAnimation schedules it.
        if (fromHistory) {
            handler.postDelayed(PictureResultAnimationRunnable(this), 500L)
        }
    }

    private var showTips = true

    /**
     * 显示原图或译图，优先使用已加载的图片
     */
    fun showImage(isOriginal: Boolean) {
        // A cached drawable wins, so no file access happens on repeat toggles.
        val d = if (isOriginal) drawableOriginal else translatedDrawable
        if (d != null) {
            mDataBinding.h.setImageDrawable(d)
            showingOriginal = isOriginal
            return
        }
        // Decoding needs an existing file, or a path starting with "example", which skips the
        // existence check. If the path fails both tests, nothing changes, including
        // showingOriginal. A null decode result is left uncached, so the next call tries to decode
        // again.
        val path = if (isOriginal) filePath else translatedFilePath
        if ((path != null && File(path).exists()) || path?.startsWith("example") == true) {
            val drawable = PhotoBitmapUtils.path2Drawable(this, path)
            if (isOriginal) drawableOriginal = drawable else translatedDrawable = drawable
            showingOriginal = isOriginal
            mDataBinding.h.setImageDrawable(drawable)
            if (drawable == null) {
                ToastUtils.showNormal("图片加载失败")
            }
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat clicks on the same view within XClickUtil.INTERVAL_MILLIS are ignored.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            return
        }

        // Any handled click first dismisses the scale hints.
        if (ViewUtils.isVisible(mDataBinding.firstScaleView)) {
            ViewUtils.setVisible(mDataBinding.firstScaleView, false)
        }

        if (ViewUtils.isVisible(mDataBinding.secondScaleView)) {
            ViewUtils.setVisible(mDataBinding.secondScaleView, false)
        }

        when (v) {

            mDataBinding.f -> {
                finish()
            }

            mDataBinding.m -> {
                showLanguageDialog(true)
            }

            mDataBinding.n -> {
                showLanguageDialog(false)
            }

            // A swap needs a bidirectional target language and a source that is not the "自动检测"
            // entry. Each label slides across by its own width plus the middle view's width. For
            // example, widths 200 and 40 move one label +240 and the other −240 over 600 ms. Only
            // the left animation's listener reacts to the end of the swap.
            mDataBinding.i -> {
                if (!isBidirectional) {
                    ToastUtils.showNormal("${mDataModel.languageTo.value?.name}暂不支持双向翻译")
                } else {
                    if ("自动检测" != mDataModel.languageFrom.value?.name) {
                        val value = mDataBinding.m.width + mDataBinding.i.width
                        val translateLeft = TranslateAnimation(0f, value.toFloat(), 0f, 0f)
                        translateLeft.apply {
                            duration = 600
                            fillAfter = true
                        }
                        mDataBinding.m.startAnimation(translateLeft)
                        mDataBinding.m.bringToFront()

                        val translateRight = TranslateAnimation(
                            0f, (-mDataBinding.n.width - mDataBinding.i.width).toFloat(), 0f, 0f
                        )
                        translateRight.apply {
                            duration = 600
                            fillAfter = true
                        }
                        mDataBinding.n.startAnimation(translateRight)
                        mDataBinding.n.bringToFront()

                        translateLeft.setAnimationListener(FromAnimationListener(this@PictureTransResultActivity))

                        translateRight.setAnimationListener(AnimationEndCancelListener())
                    }
                }
            }

            // Toggling works only after a translated path exists.
            mDataBinding.h -> {
                if (translatedFilePath == null) return
                showImage(!showingOriginal)
            }

            // Same effect as toCamera: start a new camera session and close this screen.
            mDataBinding.d -> {
                CameraTranslateActivity.start(this@PictureTransResultActivity, limitListener, null, "")
                finish()
            }

            // The text-file action is delayed 200 ms after permission is granted. When the camera
            // screen's own limit listener is set, it handles the permission request instead of the
            // local permissionHelper.
            mDataBinding.b -> {
                val run = {
                    mDataBinding.b.postDelayed(OpenTextFileRunnable(this), 200)
                    Unit
                }
                val permissions =
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                if (CameraTranslateActivity.limitListener != null) {
                    CameraTranslateActivity.limitListener?.interceptPermission(this, 4,
                        permissions, PermissionRetryInvoker(run)
                    )
                } else {
                    permissionHelper.requestPermissions(
                        this,
                        permissions,
                        PermissionSettingsInvoker(run)
                    )
                }
            }

            // Requires passing the limit check and having a record, because the text result screen
            // is found by the record's createTime.
            mDataBinding.a -> {
                if (!checkLimit(1046)) return
                fileTranslateRecord?.createTime?.let { createTime ->
                    TextFileTranResultActivity.open(this, createTime, limitListener)
                }
            }

            // Shares whichever image is currently displayed, after the same limit check.
            mDataBinding.c -> {
                if (!checkLimit(1046)) return
                val path = if (showingOriginal) filePath else translatedFilePath
                ShareFileUtils.shareFile(this, File(path!!), getString(R.string.share_file))
            }

        }
    }

    /**
     * 文件翻译
     */
    fun translateFile() {
        // Translates filePath from the source language's fileRecognitionCode into the target's
        // translateCode. It throws a NullPointerException if either language or filePath is
        // missing.
        fileManager.fileTranslate(
            mDataModel.languageFrom.value?.fileRecognitionCode!!, mDataModel.languageTo.value?.translateCode!!,
            filePath!!
        )
    }

    /**
     * 展示语言选择对话框
     */
    fun showLanguageDialog(isFrom: Boolean) {
        // Both languages must already be loaded, or the !! throws before the dialog opens.
        val fromLanguage = mDataModel.languageFrom.value!!
        val toLanguage = mDataModel.languageTo.value!!
        val languageDialog = LanguageDialog(
            fromLanguage,
            toLanguage,
            isFrom,
            LanguageDialogType.FILE,
            LanguageDialogType.TO_FILE_FILTRATION
        )
        languageDialog.show(supportFragmentManager, "LanguageDialog")

        // A choice in the dialog updates both languages, saves their names, and re-translates the
        // image if the limit check allows it.
        languageDialog.setOnLanguageChangedListener { fromLanguage, toLanguage, selectedLanguage ->
            getDataModel().setLanguageFrom(fromLanguage)
            PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage(fromLanguage.name)

            getDataModel().setLanguageTo(toLanguage)
            PreferenceMgr.getInstance().translatePreference.saveTansToLanguage(toLanguage.name)

            if (checkLimit(1046)) {
                translateFile()
            }
        }
    }

    /**
     * Returns true when there is no listener or when the rule allows the code. When the rule
     * refuses, a stored limit entry with count above 0 still allows the action without calling
     * intercept. Example: rule false and count 0 leads to intercept(code) and a false result.
     */
    fun checkLimit(code: Int): Boolean {
        limitListener?.let {
            val allow = it.rule(code)
            if (!allow) {
                val limit2Code = DataBaseMgr.getInstance().getLimit2Code(code)
                if (limit2Code == null || limit2Code.count <= 0) {
                    it.intercept(code)
                    return false
                } else {
                    return true
                }
            }
        }
        return true
    }

    /**
     * 新建或更新本次翻译的记录
     */
    fun makeRecord(arg: DownloadArg) {
        // The first call creates a record and inserts it. Later calls on the same screen update
        // that record instead. targetFileAbsPaths is read by position 0 through 4, so it must hold
        // at least five entries.
        val record = fileTranslateRecord
        if (record == null) {
            val newRecord = FileTranslateRecord()
            fileTranslateRecord = newRecord
            // updateTime starts equal to createTime. The name is the prefix followed by that time
            // formatted as yyyyMMddHHmmss.
            newRecord.createTime = System.currentTimeMillis()
            newRecord.updateTime = newRecord.createTime
            newRecord.fileName = "拍照翻译_" + ViewUtils.formatDate(newRecord.createTime, "yyyyMMddHHmmss")
            newRecord.textLanguageFrom = mDataModel.languageFrom.value
            newRecord.textLanguageTo = mDataModel.languageTo.value
            newRecord.fileLanguageFrom = mDataModel.languageFrom.value
            newRecord.fileLanguageTo = mDataModel.languageTo.value
            newRecord.originalFilePath = filePath
            newRecord.translateFilePath = arg.targetFileAbsPaths[0]
            newRecord.originalText = arg.targetFileAbsPaths[1]
            newRecord.translateText = arg.targetFileAbsPaths[2]
            newRecord.inpaintedFilePath = arg.targetFileAbsPaths[3]
            newRecord.metaFilePath = arg.targetFileAbsPaths[4]
            DataBaseMgr.getInstance().addFileTranslateRecord(fileTranslateRecord)
        } else {
            record.updateTime = System.currentTimeMillis()
            record.textLanguageFrom = mDataModel.languageFrom.value
            record.textLanguageTo = mDataModel.languageTo.value
            record.fileLanguageFrom = mDataModel.languageFrom.value
            record.fileLanguageTo = mDataModel.languageTo.value
            record.originalFilePath = filePath
            record.translateFilePath = arg.targetFileAbsPaths[0]
            record.originalText = arg.targetFileAbsPaths[1]
            record.translateText = arg.targetFileAbsPaths[2]
            record.inpaintedFilePath = arg.targetFileAbsPaths[3]
            record.metaFilePath = arg.targetFileAbsPaths[4]
            DataBaseMgr.getInstance().updateFileTranslateRecord(fileTranslateRecord)
        }
    }

    /**
     * 将视图绘制为图片并保存到相册目录，返回保存路径
     */
    fun saveBitmapFromView(view: View): String {
        // The view must already be laid out. Bitmap.createBitmap throws IllegalArgumentException
        // when its width or height is 0.
        var bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val matrix = Matrix()
        matrix.postScale(1.0f, 1.0f)
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        return PhotoBitmapUtils.saveSourcePhotoToAlbumDir(bmp)
    }

    /**
     * Schedules the same delayed animation runnable that setupViews posts for history records.
     */
    fun doShakeAnimation() {
        handler.postDelayed(PictureResultAnimationRunnable(this), 500L)
    }

    /**
     * Reuses the single lazily built failure dialog.
     */
    fun showFailureTips() {
        failureDialog.show(supportFragmentManager, "failureTipDialog")
    }

    /**
     * Shows the loading indicator with a timeout callback and a cancel callback, each handed this
     * activity.
     */
    fun showLoadingDialog(message: String) {
        showLoading(message, LoadingTimeoutCallback(this, 300000L), LoadingCancelCallback(this))
    }

    fun toCamera() {
        CameraTranslateActivity.start(this@PictureTransResultActivity, limitListener, null, "")
        finish()
    }

    /**
     * Pending query work is cancelled before the superclass teardown runs. The three LiveData
     * observers are then removed explicitly.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
        mDataModel.languageFrom.removeObservers(this)
        mDataModel.languageTo.removeObservers(this)
        mDataModel.operateRecord.removeObservers(this)
    }

    /**
     * translateFile uses the source language's fileRecognitionCode. A target language therefore
     * qualifies for swapping into the source slot only if its own code is non-empty. The swap icon
     * and isBidirectional follow that test.
     */
    fun updateSwitchIcon(toLang: HuDunLanguage) {
        isBidirectional = if (!TextUtils.isEmpty(toLang.fileRecognitionCode)) {
            mDataBinding.i.setImageResource(R.mipmap.icon_change)
            true
        } else {
            mDataBinding.i.setImageResource(R.mipmap.icon_trans_dx)
            false
        }
    }

    /**
     * Each child the switcher asks for is a DragImageView2 that fills its FrameLayout parent.
     */
    class ImageFactory(private val context: Context) : ViewSwitcher.ViewFactory {

        override fun makeView(): View {
            return DragImageView2(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }

    }

}
