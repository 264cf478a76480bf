/*
 * Runs a camera screen that captures or picks a photo and sends it into the OCR translation flow,
 * or opens a bundled example record instead. The TranslateViewActions callbacks lead into
 * translateBitmap. Gallery and activity-result images are decoded and EXIF-rotated first, and
 * camera shots go to CameraPictureCallback along with this activity. For real photos,
 * PhotoSaveOnSubscribe saves the file on an IO thread, and ImageTranslateObserver receives the
 * path on the main thread, checks free quota and limit code 1046, then opens the record.
 * PictureTransModel holds the source and target languages, which are reloaded from preferences in
 * initData and on every onResume. The companion's static limitListener and pageName are set by
 * start before the activity launches.
 */
package com.teldabex.tibetanlanguage.ui.activity

import io.reactivex.observers.DisposableObserver
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.transition.Slide
import android.util.Log
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ext.screen.ScreenSize
import app.util.LanguageSelectDialog
import app.util.SensorsEventTracker
import app.trans.ocr.common.TrackPage
import app.settings.AppPreferences
import app.ui.binding.VoiceTranslateDialogBinding
import app.ui.callback2.AnimationCancelListener
import app.ui.callback2.CameraLanguageSelectListener
import app.ui.callback2.CameraOrientationListener
import app.ui.callback2.CameraPictureCallback
import app.ui.callback2.CameraSwapAnimationListener
import app.ui.callback2.CameraBannerCloseListener
import app.ui.callback2.CancelOnEndAnimationListener
import app.ui.callback2.ImageSizeErrorRunnable
import app.ui.callback2.CameraLanguageObserver
import app.ui.callback2.ImageTargetObserver
import app.ui.callback2.PhotoSaveOnSubscribe
import app.ui.callback2.SwapLanguageAnimationListener
import app.ui.callback2.TranslateViewActions
import app.ocr.util.readExifRotation
import app.ocr.util.rotateBitmap
import app.ocr.util.formatTime
import app.ocr.util.getExampleDir
import app.ocr.util.openRecordTranslation
import app.ocr.util.viewVisible
import app.ocr.util.showToast
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.LanguageType
import com.garsalix.album.AlbumHelper
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.db.bean.MediaItem
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import com.hd.trans.ui.listener.ScreenOrientationListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.internal.Ref

/**
 * The layout's click handlers reach the overrides below through binding.state = this in initData,
 * so each override is defined by what its body does here.
 */
class CameraTranslateActivity : BaseActivity(), TranslateViewActions {
    companion object Launcher {
        fun start(
            context: Context,
            limitListener: Limit4UseListenner?,
            bundle: Bundle?,
            pageName: String
        ) {
            // These are companion fields, not Intent extras, so every instance shares them and
            // each later start call overwrites them. The bundle is passed as the startActivity
            // options, not as extras.
            CameraTranslateActivity.limitListener = limitListener
            CameraTranslateActivity.pageName = pageName
            context.startActivity(
                Intent(context, CameraTranslateActivity::class.java),
                bundle
            )
        }

        /**
         * ImageTranslateObserver copies this into TrackPage.pageName for non-VIP users.
         */
        var pageName: String = ""
        /**
         * When this is null, the experience row falls back to the purchase check, and
         * ImageTranslateObserver runs no limit checks before opening a translation.
         */
        @JvmField
        var limitListener: Limit4UseListenner? = null
    }

    /**
     * 为 false 时目标语言不支持互换
     */
    var isSupportSwap = false
    lateinit var dataModel: PictureTransModel
    /**
     * ImageTranslateObserver.onNext sets this to 1046 when there is no free quota, then reads it
     * back as the limit code.
     */
    var limitCode = 0
    /**
     * Each swapLanguage or resetState call replaces this, so it holds only the most recent
     * animation pair.
     */
    @JvmField var inAnimation: TranslateAnimation? = null
    @JvmField var outAnimation: TranslateAnimation? = null
    lateinit var dataBinding: VoiceTranslateDialogBinding

    /**
     * 左右布局
     */
    val llHorizontal by lazy {
        // Built on first access, which must come after initData assigns dataBinding. It makes
        // rightLayout as tall as the screen is wide, so a 1080 px wide display gives a 1080 px
        // tall layout.
        val layout: LinearLayout = dataBinding.rightLayout
        val lp = layout.layoutParams
        //高度设为屏幕宽度
        if (ScreenSize.screenWidth <= 0) {
            ScreenSize.screenWidth = resources.displayMetrics.widthPixels
        }
        lp.height = ScreenSize.screenWidth
        layout.layoutParams = lp
        layout
    }

    /**
     * 屏幕方向监听
     */
    val screenOrientationListener: ScreenOrientationListener by lazy {
        // Created on the first onResume. It forwards orientation changes to
        // CameraOrientationListener, which holds this activity.
        ScreenOrientationListener(this@CameraTranslateActivity).apply {
            setOnOrientationChangedListener(CameraOrientationListener(this@CameraTranslateActivity))
        }
    }

    override fun onPlayVoice() {
        // Logs a close click, then leaves the screen.
        SensorsEventTracker.trackClickDefaults("拍照翻译藏语", name = "关闭")
        finish()
    }

    override fun showAfterTitle() {
        TransInit.getTrackerListener().click("拍照翻译藏语", "翻译历史")
        // Hands the static limit listener to the history screen's static field before launching
        // it, so that screen applies the same limits.
        PictureTransHistoryActivity.limit4UseListener = limitListener
        startActivity(Intent(this, PictureTransHistoryActivity::class.java))
    }

    override fun choosePhoto() {
        //拍照翻译藏语_相册上传
        TransInit.getTrackerListener().click("拍照翻译藏语", "相册上传")
        // The callback gets the album handle and the selected paths. It closes the album first and
        // uses only the first path. An empty list or an empty path does nothing.
        RouterUtils.selectPhotoWithPermission(this, 1) { _a, _items ->
            AlbumHelper.closeAlbum(_a)
            if (_items.size > 0) {
                val path = _items[0]
                if (!TextUtils.isEmpty(path)) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    // A rotation of 0 passes the decoded bitmap through unchanged. Otherwise it is
                    // rotated by the EXIF angle before the non-example save-and-translate path.
                    val rotation = readExifRotation(path)
                    translateBitmap(
                        if (rotation != 0) rotateBitmap(bitmap, rotation) else bitmap,
                        false
                    )
                }
            }
        }
    }

    /**
     * Requests from this callback are ignored. Source and target dialogs come through the next two
     * overrides.
     */
    override fun showLanguageDialog() {
        //noop
    }

     /**
     * 显示原始语言
     */
    override fun showSourceLanguageDialog() {
        showLanguageDialog(true)
    }

    /**
     * 显示翻译语言
     */
    override fun showTranslateOp() {
        showLanguageDialog(false)
    }

    override fun hideTranslateOp() {
        //闪光灯档位循环: 1 自动, 2 开, 3 关, 4 常亮
        val level = dataBinding.micIcon.drawable.level + 1
        val targetLevel = if (level > 4) 1 else level
        when (targetLevel) {
            1 -> {
                val camera = dataBinding.cameraPreview.getmCamera()
                // Camera.Parameters is read, edited and written back as a whole, because a flash
                // mode set on the object takes effect only once it is passed back to the camera.
                val parameters = camera.parameters
                parameters.flashMode = Camera.Parameters.FLASH_MODE_AUTO
                camera.parameters = parameters
            }
            2 -> {
                val camera = dataBinding.cameraPreview.getmCamera()
                val parameters = camera.parameters
                parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                camera.parameters = parameters
            }
            3 -> {
                val camera = dataBinding.cameraPreview.getmCamera()
                val parameters = camera.parameters
                parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                camera.parameters = parameters
            }
            4 -> {
                val camera = dataBinding.cameraPreview.getmCamera()
                val parameters = camera.parameters
                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera.parameters = parameters
            }
        }
        // The icon level changes only after the camera accepts the parameters, so if a branch
        // throws, the icon keeps its old level.
        dataBinding.micIcon.setImageLevel(targetLevel)
    }


    override fun hideViewLine() {
        //拍照翻译藏语_免费体验
        TransInit.getTrackerListener().click("拍照翻译藏语", "_免费体验")
        val assetManager = assets
        // The example always runs from English to Chinese, written into the translate preference
        // before the record opens.
        PreferenceMgr.getInstance().translatePreference.saveTansFromLanguage("英语")
        PreferenceMgr.getInstance().translatePreference.saveTansToLanguage("中文")
        var inpaintResult: Bitmap? = null
        try {
            // If the asset cannot be read, the bitmap stays null. translateBitmap's example branch
            // never reads the bitmap, so the example still opens.
            val inputStream: InputStream = assetManager.open("example/pic_camera_trans_in.png")
            inpaintResult = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        translateBitmap(inpaintResult, true)
    }

    /**
     * 拍照
     */
    override fun showViewLineAfter() {
        //拍照翻译藏语_拍照
        TransInit.getTrackerListener().click("拍照翻译藏语", "拍照翻译藏语_拍照")
        if (!AppPreferences.user.isVip) {
            hasFreeQuota()
        }
        // Clears the preview's taking-picture state before each shot. If takePhoto throws while
        // the camera is not ready, a toast asks the user to retry.
        dataBinding.cameraPreview.resetTakingPicture()
        try {
            // photoIndex and this activity go to the callback that receives the captured picture.
            dataBinding.cameraPreview.takePhoto(CameraPictureCallback(photoIndex, this))
        } catch (e: Exception) {
            showToast("相机启动中,请稍后再试...")
        }
    }

    override fun swapLanguage() {
        if (!isSupportSwap) {
            // When swapping is not supported, the toast names the current target language and no
            // animation runs.
            showToast(dataModel.languageTo.value?.name + "暂不支持双向翻译")
        } else {
            val fromLanguage = dataModel.languageFrom.value
            // When the source is the auto-detect entry ("自动检测"), nothing happens, because there is
            // no fixed source to swap.
            if ("自动检测" != fromLanguage?.name) {
                // The source row slides right by its own width plus the icon's width. For example,
                // 300 px plus 48 px gives 348 px. The target row slides left by its width plus the
                // icon's width.
                val translateAnimationFrom = dataBinding.topLayoutAlt.width.toFloat() + dataBinding.moreIconAlt.width
                inAnimation = TranslateAnimation(0f, translateAnimationFrom, 0f, 0f)
                inAnimation!!.duration = 600
                // fillAfter keeps each row at its end position after the 600 ms run, and
                // bringToFront draws the moving row above its siblings.
                inAnimation!!.fillAfter = true
                dataBinding.topLayoutAlt.startAnimation(inAnimation)
                dataBinding.topLayoutAlt.bringToFront()

                val translateAnimationTo = -dataBinding.middleFrameAlt.width.toFloat() - dataBinding.moreIconAlt.width
                outAnimation = TranslateAnimation(0f, translateAnimationTo, 0f, 0f)
                outAnimation!!.duration = 600
                outAnimation!!.fillAfter = true
                dataBinding.middleFrameAlt.startAnimation(outAnimation)
                dataBinding.middleFrameAlt.bringToFront()

                // Listeners are attached after the animations start. CameraSwapAnimationListener
                // gets this activity, and the out-animation gets a plain
                // CancelOnEndAnimationListener.
                inAnimation!!.setAnimationListener(CameraSwapAnimationListener(this))
                outAnimation!!.setAnimationListener(CancelOnEndAnimationListener())
            }
        }
    }

    /**
     * Runs the same 600 ms slide on the non-Alt rows, without checking isSupportSwap, and uses
     * SwapLanguageAnimationListener and AnimationCancelListener.
     */
    override fun resetState() {
        val fromLanguage = dataModel.languageFrom.value
        if ("自动检测" != fromLanguage?.name) {
            val translateAnimationFrom = dataBinding.topLayout.width.toFloat() +  dataBinding.moreIcon.width
            inAnimation = TranslateAnimation(0f, translateAnimationFrom, 0f, 0f)
            inAnimation!!.duration = 600
            inAnimation!!.fillAfter = true
            dataBinding.topLayout.startAnimation(inAnimation)
            dataBinding.topLayout.bringToFront()

            val translateAnimationTo = -dataBinding.middleFrame.width.toFloat() -  dataBinding.moreIcon.width
            outAnimation = TranslateAnimation(0f, translateAnimationTo, 0f, 0f)
            outAnimation!!.duration = 600
            outAnimation!!.fillAfter = true
            dataBinding.middleFrame.startAnimation(outAnimation)
            dataBinding.middleFrame.bringToFront()

            inAnimation!!.setAnimationListener(SwapLanguageAnimationListener(this))
            outAnimation!!.setAnimationListener(AnimationCancelListener())
        }
    }

    /**
     * Passed to every CameraPictureCallback created by the shutter action.
     */
    @JvmField var photoIndex = 0
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // A recreated activity finishes but keeps setting up. onResume, onStop and onDestroy still
        // touch the lateinit dataBinding and dataModel, so returning early here would crash
        // them.
        if (savedInstanceState != null) {
            finish()
        }
        TransInit.getTrackerListener().view("拍照翻译藏语")
        // This must come before any dataBinding access, including the lazy llHorizontal and every
        // lifecycle method below.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera_translate)
        dataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        val binding = dataBinding
        binding.state = this

        // Both entering and leaving slide from the right edge.
        window.enterTransition = Slide(Gravity.RIGHT)
        window.exitTransition = Slide(Gravity.RIGHT)

        //标题参与共享元素转场
        ViewCompat.setTransitionName(binding.titleText, resources.getString(R.string.camera_trans_title))

        // Tapping shutterView is handled by CameraBannerCloseListener, which receives the binding.
        binding.shutterView.setOnClickListener(CameraBannerCloseListener(binding))

        val model = dataModel

        // The observers are registered before the languages are set below, so the first values
        // loaded from preferences reach them.
        model.languageFrom.observe(this, CameraLanguageObserver(this))
        model.languageTo.observe(this, ImageTargetObserver(this))

        // The stored file-translation language names are turned into language objects by a name
        // lookup in DataBaseMgr.
        val languageFrom = PreferenceMgr.getInstance().translatePreference.fileFromLanguage
        val languageTo = PreferenceMgr.getInstance().translatePreference.fileToLanguage
        model.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(languageFrom))
        model.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(languageTo))

        // A null listener makes the safe call yield null, which is not true, so the purchase check
        // decides. Otherwise rule(1) returning true hides the row.
        if (limitListener?.rule(1) == true) {
            dataBinding.llExperience.viewVisible(false)
        } else {
            dataBinding.llExperience.viewVisible(!RecognizeApp.instance.isBuy)
        }
    }




    /**
     * True only when the channel check in Config passes and the stored free OCR count is above
     * zero. Every other channel always returns false.
     */
    fun hasFreeQuota(): Boolean {
        if (Config.instance.isHuaweiChannel()) {
            val voiceInput: Int = AppPreferences.freeForOcr
            if (voiceInput > 0) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview only after onStop has stopped it. The first resume after creation
        // skips this.
        if (wasStopped) {
            //上次结束
            dataBinding.cameraPreview.startPreview()
        }
        //横竖屏
        if (screenOrientationListener.canDetectOrientation()) {
            screenOrientationListener.enable()
        } else {
            screenOrientationListener.disable()
        }
        // Re-read on every resume, so language choices saved while the screen was in the
        // background show up here.
        val languageFrom =
            PreferenceMgr.getInstance().translatePreference.fileFromLanguage
        val languageTo = PreferenceMgr.getInstance().translatePreference.fileToLanguage
        dataModel.setLanguageFrom(
            DataBaseMgr.getInstance().getLanguageByName(languageFrom))
        dataModel.setLanguageTo(
            DataBaseMgr.getInstance().getLanguageByName(languageTo))

    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
        // Paired with the restart in onResume, through wasStopped.
        dataBinding.cameraPreview.stopPreview()
    }

    var wasStopped = false

    override fun onPause() {
        super.onPause()
        // Disabled on every pause. onResume enables it again only if the device can detect
        // orientation.
        screenOrientationListener.disable()
    }

    /**
     * @param isSwap2select true 为原始语言 false 为翻译目标语言
     */
    fun showLanguageDialog(isSwap2select: Boolean) {
        val languageTypeList = ArrayList<String>()
        // The dialog gets a filter list with one entry, "藏语".
        languageTypeList.add("藏语")
        val newInstance = LanguageSelectDialog.newInstanceWithFilter(
            dataModel.languageFrom.value,
            dataModel.languageTo.value,
            isSwap2select,
            true,
            false,
            LanguageType.LANGUAGE_TYPE_FILE,
            true,
            languageTypeList
        )
        // The chosen language goes to CameraLanguageSelectListener. The dialog is shown under this
        // activity's name as its fragment tag.
        newInstance.selectListener = CameraLanguageSelectListener(this)
        newInstance.show(supportFragmentManager, "CameraTranslateActivity")
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_camera_translate
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 4 with RESULT_OK is handled here, reading a MediaItem list under
        // "TAG_RESULT".
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // If data is null, both early returns are skipped, because the safe calls yield null,
            // and the null check below stops the flow.
            if (data?.hasExtra("TAG_RESULT") == false) {
                return
            }
            val listMedia =
                data?.getParcelableArrayListExtra<MediaItem>("TAG_RESULT")
            if (listMedia?.size == 0) {
                return
            }
            if (listMedia != null && listMedia.size > 0) {
                // As in choosePhoto, only the first item's path is decoded, EXIF-rotated when
                // needed, and translated as a non-example.
                val originalFilePath = listMedia[0].path
                if (!TextUtils.isEmpty(originalFilePath)) {
                    val originalBitmap = BitmapFactory.decodeFile(originalFilePath)
                    val exif: Int = readExifRotation(originalFilePath)
                    var rotatedOriginalBitmap = originalBitmap
                    if (exif != 0) {
                        rotatedOriginalBitmap =
                            rotateBitmap(originalBitmap, exif)
                    }
                    translateBitmap(rotatedOriginalBitmap, false)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the two language observers registered in initData.
        dataModel.languageFrom.removeObservers(this)
        dataModel.languageTo.removeObservers(this)
    }

    /**
     * Receives the saved image path on the main thread. savedPathRef is the same object given to
     * PhotoSaveOnSubscribe, so the path it stores is visible here for cleanup.
     */
    class ImageTranslateObserver(
        private val isExample: Boolean,
        private val mActivity: CameraTranslateActivity,
        private val savedPathRef: Ref.ObjectRef<String>
    ) : DisposableObserver<String>() {

        override fun onError(e: Throwable) {
            Log.i("CameraHomeActivity", "onError:$e")
            // On failure, the preview restarts so the user can shoot again, and any saved file is
            // deleted. An empty path means nothing was saved.
            mActivity.dataBinding.cameraPreview.startPreview()
            if (!TextUtils.isEmpty(savedPathRef.element)) {
                val file = File(savedPathRef.element)
                if (file.exists() && file.isFile) {
                    file.delete()
                }
            }
        }

        override fun onComplete() {
            Log.i("CameraHomeActivity", "onComplete()")
            // After the stream finishes, the saved temporary image is deleted as well.
            if (!TextUtils.isEmpty(savedPathRef.element)) {
                val file = File(
                    savedPathRef.element
                )
                if (file.exists() && file.isFile) {
                    file.delete()
                }
            }
        }

        override fun onNext(filePath: String) {
            Log.i("CameraTranslateActivity", "filePath=$filePath")
            var result = true
            if (!AppPreferences.user.isVip) {
                TrackPage.pageName = pageName
            }
            // translateBitmap creates this observer only with isExample false, so the quota checks
            // below always run when it is used.
            if (!isExample) {
                if (!mActivity.hasFreeQuota()) {
                    // Trace: with no free quota, code 1046 is checked. If the listener is null or
                    // rule(1046) returns true, nothing is counted and the record opens. Otherwise
                    // the limit record for 1046 is fetched. A count above zero is reduced by one
                    // and reported through success with the new count, such as 3 to 2. A missing
                    // record or a zero count calls intercept and returns without opening.
                    mActivity.limitCode = 1046
                    if (limitListener != null && !limitListener!!.rule(1046)) {
                        val bean = DataBaseMgr.getInstance().getLimit2Code(1046)
                        if (bean != null && bean.count > 0) {
                            // limitCode was just set to 1046, so the inner checks run on the same
                            // code.
                            val code = mActivity.limitCode

                            if (limitListener != null && !limitListener!!.rule(code)) {
                                val bean2 = DataBaseMgr.getInstance().getLimit2Code(code)
                                if (bean2 != null && bean2.count > 0) {
                                    DataBaseMgr.getInstance().subLimitCount(bean2)
                                    limitListener!!.success(
                                        code,
                                        DataBaseMgr.getInstance().getLimit2Code(code).count,
                                        0
                                    )
                                }
                            }
                        } else {
                            limitListener!!.intercept(1046)
                            result = false
                        }
                    }
                    if (!result) {
                        return
                    }
                }
            }
            // Opens the translation with the saved path, a time of 0 and a false flag, as opposed
            // to the example call in translateBitmap.
            openRecordTranslation(mActivity, filePath, 0, false, limitListener)
        }

    }

    /**
     * @param isExample  true 确定是示例
     */
    fun translateBitmap(originalBitmap: Bitmap?, isExample: Boolean) {
        if (isExample) {
            // The example record is keyed by the createTime stored in preferences, so it is built
            // only once and later visits reuse it.
            var translateFileTranslateRecord: FileTranslateRecord? =
                DataBaseMgr.getInstance().getFileTranslateRecordByTime(
                    PreferenceMgr.getInstance().exampleCreateTime
                )
            if (translateFileTranslateRecord == null) {
                translateFileTranslateRecord = FileTranslateRecord()
                translateFileTranslateRecord.createTime = System.currentTimeMillis()
                PreferenceMgr.getInstance()
                    .saveExampleCreateTime(translateFileTranslateRecord.createTime)
                translateFileTranslateRecord.updateTime = translateFileTranslateRecord.createTime
                // The name is the "拍照翻译_" prefix followed by a 14-digit stamp from yyyyMMddHHmmss.
                translateFileTranslateRecord.fileName = "拍照翻译_" + formatTime(
                    translateFileTranslateRecord.createTime,
                    "yyyyMMddHHmmss"
                )
                translateFileTranslateRecord.textLanguageFrom =
                    DataBaseMgr.getInstance().getLanguageByName("英语")
                translateFileTranslateRecord.textLanguageTo =
                    DataBaseMgr.getInstance().getLanguageByName("中文")
                translateFileTranslateRecord.fileLanguageFrom =
                    DataBaseMgr.getInstance().getLanguageByName("英语")
                translateFileTranslateRecord.fileLanguageTo =
                    DataBaseMgr.getInstance().getLanguageByName("中文")
                // The list order matters: indexes 0 to 5 map to the original image, translated
                // image, original text, translated text, inpainted image and meta file paths
                // below.
                val exampleFiles = arrayListOf(
                    "pic_camera_trans_in.png", "pic_camera_trans_out.png",
                    "file_origin_example.untrans", "file_trans_example.trans",
                    "file_inpainted_example.jpg", "file_trans_example.meta"
                )
                for (exampleFile in exampleFiles) {
                    val file = File(getExampleDir() + exampleFile)
                    // Each asset is copied into the example directory only when it is missing
                    // there, so existing copies are kept.
                    if (!file.exists()) {
                        FileUtils.assetRes2File(
                            assets,
                            "example/$exampleFile",
                            getExampleDir() + exampleFile
                        )
                    }
                }
                translateFileTranslateRecord.originalFilePath =
                    getExampleDir() + exampleFiles[0]
                translateFileTranslateRecord.translateFilePath =
                    getExampleDir() + exampleFiles[1]

                translateFileTranslateRecord.originalText =
                    getExampleDir() + exampleFiles[2]
                translateFileTranslateRecord.translateText =
                    getExampleDir() + exampleFiles[3]

                translateFileTranslateRecord.inpaintedFilePath =
                    getExampleDir() + exampleFiles[4]
                translateFileTranslateRecord.metaFilePath =
                    getExampleDir() + exampleFiles[5]
                // The record is stored only when it was just created. A reused record is opened as
                // found.
                DataBaseMgr.getInstance().addFileTranslateRecord(translateFileTranslateRecord)
            }
            TransInit.getTrackerListener().view("拍照翻译_免费体验拍摄页")
            // The record is opened by its createTime with no file path, unlike the non-example
            // flow.
            openRecordTranslation(
                this,
                null,
                translateFileTranslateRecord.createTime,
                true,
                limitListener
            )
        } else {
            // A null bitmap, or one narrower than 30 px, is rejected. A 29 px wide image fails and
            // a 30 px one proceeds.
            if (originalBitmap != null && originalBitmap.width >= 30) {
                val savedPathRef = Ref.ObjectRef<String>()
                // The path starts empty, so the observer's cleanup skips deletion until
                // PhotoSaveOnSubscribe stores a real path.
                savedPathRef.element = ""
                val saveAndTranslateStream: Observable<String> = Observable.create(
                    PhotoSaveOnSubscribe(
                        originalBitmap,
                        savedPathRef
                    )
                )
                // Saving runs on the IO scheduler and results arrive on the main thread. The
                // stream is composed with the base class's bindToLifecycle.
                saveAndTranslateStream
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(
                        ImageTranslateObserver(
                            isExample,
                            this,
                            savedPathRef
                        )
                    )
            } else {
                // The size error runnable is posted on the UI thread, then the preview restarts so
                // another photo can be taken.
                runOnUiThread(ImageSizeErrorRunnable.INSTANCE)
                dataBinding.cameraPreview.startPreview()
            }
        }
    }

}
