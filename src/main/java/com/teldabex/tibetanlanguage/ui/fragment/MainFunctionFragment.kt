/*
 * Runs a camera capture screen that switches between recognition functions and collects photos for
 * the selected one. bindData reads the "funcBean" argument, builds the matching PageHelper (which
 * holds that function's photos), and wires the picker, mode switch, flash tabs and click listeners
 * onto the binding. createPageHelper caches one helper per RCFuncBean in pageHelperMap, so
 * returning to a function reuses its helper. A shutter tap shoots at once or after a countdown
 * animator; the child CameraFragment saves the image, and photoCallback posts the result through
 * handler. The camera child is attached in onResume and removed in onStop, while the flash mode
 * persists in AppPreferences across that cycle.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.album.camera.ImageSaveListener
import app.ocr.util.isShowing
import app.ocr.util.setVisible
import app.settings.AppPreferences
import app.ui.binding.MainScreenBase
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.translate.ui.FuncPickerAdapter
import app.recognize.core.ui.dialog.CameraTipPop
import app.ui.dialog.ConfirmDialog2
import app.ui.callback3.HiltMainBaseFragment
import app.recognize.core.ui.main.BatchModeClickListener
import app.ui.callback3.MainFunctionPickerListener
import app.recognize.core.ui.main.LightCancelClickListener
import app.recognize.core.ui.main.LightConfirmClickListener
import app.ui.callback3.LightModeClickListener
import app.ui.callback3.TipDismissClickListener
import app.ui.callback3.HideOnClickListener
import app.recognize.core.ui.main.SingleModeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.RecognizeApp
import com.teldabex.tibetanlanguage.model.bean.RCFuncBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordConstant
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.CamaraDelayPop
import com.teldabex.tibetanlanguage.ui.dialog.CamaraLightPop
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.callback3.MainTabSelectedListener
import app.ui.callback3.CountdownAnimatorListener
import app.ui.callback3.MainFragmentAnimatorListener
import app.ui.callback3.MainFunctionAnimatorListener
import app.ui.callback3.MainFunctionClickListener3
import app.ui.callback3.ModeSwitchListener
import app.ui.callback3.PhotoSaveTask
import app.ui.callback3.MainFunctionRunnable

/**
 * Opened through the router path shown. Callers must put a serializable RCFuncBean under
 * "funcBean" in the arguments, because bindData casts it to a non-null type and throws if it is
 * missing.
 */
@Route(path = "/app/ocr")
class MainFunctionFragment : HiltMainBaseFragment<MainScreenBase>() {

    override fun getLayoutId() = R.layout.fragment_main_function

    /**
     * The order matters here. photoCallback is registered before any shot can happen, and the
     * helper is created before handlerUI runs and before the picker receives its default index.
     */
    override fun bindData(dataBinding: MainScreenBase) {
        // 进入拍照页面埋点
        SensorsEventTracker.trackViewDefaults(title = "拍照")
        dismissProgress2()
        binding.click = this
        mCameraFragment.imageSaveListener = photoCallback
        val adapter = FuncPickerAdapter(getBaseActivity())
        binding.pickerView.setAdapter(adapter)
        val defaultFlag = arguments?.getSerializable("funcBean") as RCFuncBean
        // If defaultFlag is not in adapter.funcs, indexOf returns -1, and that value is what the
        // picker receives as its default index.
        val defaultFlagIndex = adapter.funcs.indexOf(defaultFlag)
        currentHelper = initHelper(defaultFlag)
        binding.pickerView.setDefaultSelectedIndex(defaultFlagIndex)
        currentHelper?.handlerUI()
        binding.pickerView.setSelectListener(MainFunctionPickerListener(adapter, this))
        binding.btnSwitch.setOnToggleListener(ModeSwitchListener(this))
        binding.tvSingleMode.setOnClickListener(SingleModeClickListener(this))
        binding.tvBatchMode.setOnClickListener(BatchModeClickListener(binding, this))
        // 闪光灯选项卡
        binding.tabLight.addTab(binding.tabLight.newTab().setText("自动"), 0)
        binding.tabLight.addTab(binding.tabLight.newTab().setText("开启"), 1)
        binding.tabLight.addTab(binding.tabLight.newTab().setText("关闭"), 2)
        binding.tabLight.addOnTabSelectedListener(MainTabSelectedListener(this, binding))
        binding.layoutMask.setOnClickListener(TipDismissClickListener(binding))
        // 默认选中第一项
        binding.tabLight.getTabAt(0)?.select()
        // 闪光灯开关
        val flashlightMode = Ref.ObjectRef<CameraLightMode>()
        flashlightMode.element = CameraLightMode.AUTO
        // This writes AUTO into AppPreferences.cameraLightMode, which replaces any previously
        // saved flash mode each time the data is bound.
        setCameraLightMode(flashlightMode.element)
        binding.ivLightSwitch.setOnClickListener(LightModeClickListener(flashlightMode, binding, this))
        binding.tvLightOk.setOnClickListener(LightConfirmClickListener(this, binding))
        binding.tvLightCancel.setOnClickListener(LightCancelClickListener(this, binding))


        val batchOcr = arguments?.getBoolean("batchOcr", false) ?: false
        // The switch state is the inverse of the batch flag. A missing "batchOcr" argument counts
        // as false, so the switch starts on.
        binding.btnSwitch.setSwitchState(!batchOcr)
        val model = AppPreferences
        // && binds tighter than ||, so cameraWordsFlag alone makes this true. For example, with
        // isNightMode false and cameraWordsFlag true the result is true; with cameraWordsFlag
        // false, all four left-hand conditions must hold.
        val isProOcr = model.isNightMode && !batchOcr && initOcrType == RCOcrType.CameraWords && !RCRecordConstant.IS_VERTICAL_WORDS || model.cameraWordsFlag
        binding.llExperience.setOnClickListener(MainFunctionClickListener3(this, binding))
        // A view keeps only one click listener, so HideOnClickListener replaces the
        // TipDismissClickListener set on layoutMask earlier in this method.
        binding.layoutMask.setOnClickListener(HideOnClickListener(binding))

        // The countdown overlay ignores taps until a countdown starts; onViewClick turns clickable
        // on when it launches the animator.
        this.binding.layoutCountdown.isClickable = false
        // The trial entry is shown only to non-VIP users on the CameraWords type, and even then it
        // is hidden while the app is in audit mode.
        if (!model.user.isVip && initOcrType == RCOcrType.CameraWords) {
            TextLabels.trialFuncName = "拍图识字"
            binding.llExperience.setVisible(!RecognizeApp.instance.isAuditMode)
        } else {
            binding.llExperience.setVisible(false)
        }
    }

    private fun dataBindingAsMain() = binding

    /**
     * The value is nullable: a missing "ocrType" argument yields null. Ordinal 15 in
     * createPageHelper unwraps it with !!, so that function requires the argument.
     */
    val initOcrType by lazy { (arguments?.getSerializable("ocrType")) as RCOcrType? }

    private val mIsPhoneHuawei20 by lazy { Build.MODEL.contains("Huawei") }

    /**
     * Picking a delay shows it on tvDelay and stores it in countdownSeconds. A value of 0 makes
     * the shutter shoot immediately.
     */
    private val mDelayPop by lazy { CamaraDelayPop(getBaseActivity()) { value -> binding.tvDelay.text = value.toString(); countdownSeconds = value } }
    private val mLightPop by lazy {
        CamaraLightPop(getBaseActivity()) {
            setCameraLightMode(it)
        }
    }
    /**
     * Maps each function to the helper built for it, so each helper and its photos live as long as
     * this fragment.
     */
    val pageHelperMap = mutableMapOf<RCFuncBean, PageHelper>()
    var currentHelper: PageHelper? = null
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * photoCallback posts to it, and onDestroy clears anything still pending.
     */
    val handler = Handler()
    var countdownSeconds: Int = 0
    var countdownAnimator: ObjectAnimator? = null
    val undoPop by lazy { CameraTipPop(getBaseActivity(), R.string.camara_cannel) }
    val nextPop by lazy { CameraTipPop(getBaseActivity(), R.string.camara_next) }
    val mCommonDialog by lazy { ConfirmDialog2(getBaseActivity(), contentRes = R.string.quite_ocr_tips) }
    /**
     * Both outcomes are posted to handler instead of running inline, so the fragment's follow-up
     * work runs on the handler's thread, not the saving thread.
     */
    val photoCallback = object : ImageSaveListener {
        override fun onError(e: Exception) {
            handler.post(MainFunctionRunnable(this@MainFunctionFragment))
        }

        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            handler.post(PhotoSaveTask(this@MainFunctionFragment, photoPath))
        }

    }


    /**
     * Returns the cached helper for the bean, building it on first use.
     */
    fun initHelper(defaultFlag: RCFuncBean): PageHelper? {
        return createPageHelper(defaultFlag)
    }

    private fun createPageHelper(defaultFlag: RCFuncBean): PageHelper? {
        if (!pageHelperMap.contains(defaultFlag)) {
            // The helper is chosen by ordinal. Ordinals 6 and 17–21 share FiftyPhotoHelper with
            // different RCOcrType values; for example, ordinal 17 gets ContractScan. Ordinals
            // 24–36 all use OtherOcr, which receives the whole bean. Any ordinal above 36 throws.
            pageHelperMap[defaultFlag] = when (defaultFlag.ordinal) {
                0, 4 ->
                    PageHelper.ThirtyPhotoHelperBase(dataBindingAsMain(), defaultFlag.des)

                1 ->
                    PageHelper.PicToPdfHelper(dataBindingAsMain(), defaultFlag.des)

                2 ->
                    PageHelper.NumberOcrHelper(dataBindingAsMain(), defaultFlag.des)

                3 ->
                    PageHelper.UniversalRecognitionHelper(dataBindingAsMain(), defaultFlag.des)

                5 ->
                    PageHelper.TenPhotoWordHelper(dataBindingAsMain(), defaultFlag.des)

                6 ->
                    PageHelper.FiftyPhotoHelper(dataBindingAsMain(), defaultFlag.des, RCOcrType.CameraScan)

                7 ->
                    PageHelper.OcrIdScan(dataBindingAsMain(), childFragmentManager, defaultFlag.des, initOcrType)

                8 ->
                    PageHelper.AreaMeasureHelper(dataBindingAsMain(), defaultFlag.des)

                9 ->
                    PageHelper.FlowersHelper(dataBindingAsMain(), defaultFlag.des)

                10 ->
                    PageHelper.HandWriteHelper(dataBindingAsMain(), defaultFlag.des)

                11 ->
                    PageHelper.PlantHelper(dataBindingAsMain(), defaultFlag.des)

                12 ->
                    PageHelper.AnimalsHelper(dataBindingAsMain(), defaultFlag.des)

                13 ->
                    PageHelper.Image2ExcelHelper(dataBindingAsMain(), defaultFlag.des)

                14 ->
                    PageHelper.CameraTranslateHelper(dataBindingAsMain(), defaultFlag.des)

                15 ->
                    PageHelper.IDPhoto(dataBindingAsMain(), defaultFlag.des, childFragmentManager, initOcrType!!)

                16 -> {
                    PageHelper.OcrImageCounter(initOcrType, dataBindingAsMain(), childFragmentManager, defaultFlag.des)
                }

                17 ->
                    PageHelper.FiftyPhotoHelper(dataBindingAsMain(), defaultFlag.des, RCOcrType.ContractScan)

                18 ->
                    PageHelper.FiftyPhotoHelper(dataBindingAsMain(), defaultFlag.des, RCOcrType.BillScan)

                19 ->
                    PageHelper.FiftyPhotoHelper(dataBindingAsMain(), defaultFlag.des, RCOcrType.NoteScan)

                20 ->
                    PageHelper.FiftyPhotoHelper(dataBindingAsMain(), defaultFlag.des, RCOcrType.TestPaperScan)

                21 ->
                    PageHelper.FiftyPhotoHelper(dataBindingAsMain(), defaultFlag.des, RCOcrType.PhotoScan)

                22 ->
                    PageHelper.FruitsHelper(dataBindingAsMain(), defaultFlag.des)

                23 ->
                    PageHelper.VegetablesHelper(dataBindingAsMain(), defaultFlag.des)

                in 24..36 ->
                    PageHelper.OtherOcr(dataBindingAsMain(), defaultFlag)

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // This reads the map again, so a helper built earlier is returned unchanged rather than
        // rebuilt.
        return pageHelperMap[defaultFlag]
    }

    /**
     * This applies the mode to the camera, persists it, and updates the icon. Only ordinals 0–3
     * map to icons; any other mode throws before the camera or preferences are touched.
     */
    fun setCameraLightMode(mode: CameraLightMode) {

        // 闪光灯图标资源
        val resId = when (mode.ordinal) {
            0 -> R.mipmap.flash_auto
            1 -> R.mipmap.flash_open
            2 -> R.mipmap.flash_close
            3 -> R.mipmap.flash_always_ver
            else -> throw NoWhenBranchMatchedException()
        }
        mCameraFragment.setLightMode(mode)
        AppPreferences.cameraLightMode = mode
        binding.ivLight.setImageResource(resId)
    }

    /**
     * A single lazy instance serves the whole fragment; onResume attaches this same object each
     * time and onStop detaches it.
     */
    val mCameraFragment: CameraFragment by lazy { CameraFragment() }
    /**
     * This must be assigned before takePhoto reaches its limit branch, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toast: QuickToast


    /**
     * Unlike setCameraLightMode, this only refreshes the icon. It neither talks to the camera nor
     * writes preferences, and it uses the same ordinal mapping.
     */
    fun updateLightIcon(mode: CameraLightMode) {
        val resId = when (mode.ordinal) {
            0 -> R.mipmap.flash_auto
            1 -> R.mipmap.flash_open
            2 -> R.mipmap.flash_close
            3 -> R.mipmap.flash_always_ver
            else -> throw NoWhenBranchMatchedException()
        }
        binding.ivLight.setImageResource(resId)
    }

    /**
     * A shot is taken only when the helper reports room for another photo. The controls are
     * disabled first so no second capture, album import or function switch can start while the
     * picture is saved.
     */
    fun takePhoto() {
        // 拍照埋点
        currentHelper?.let {
            SensorsEventTracker.trackClick(
                title = "拍照",
                name = it.funcName
            )
        }
        if (currentHelper?.canAddPhoto() == true) {
            disableControls()
            mCameraFragment.takePicture(FileUtils.mediaOutput)
        } else {
            // With no helper, getMaxPhotos yields null, so the message falls back to 30. The same
            // branch runs when the helper reports it is full.
            toast.show(getString(R.string.string_photo_max_limit, currentHelper?.getMaxPhotos()
                    ?: 30))
        }
    }

    private fun disableControls() {
        binding.btnNext.isEnabled = false
        binding.btnAlbum.isEnabled = false
        binding.btnCamera.isEnabled = false
        binding.pickerView.setIsDispatch(false)
    }

    /**
     * This is the counterpart of disableControls and re-enables the same four controls.
     */
    fun enableControls() {
        binding.btnNext.isEnabled = true
        binding.btnAlbum.isEnabled = true
        binding.btnCamera.isEnabled = true
        binding.pickerView.setIsDispatch(true)
    }

    /**
     * The two groups are shown opposite each other. When show is true, the example and lavTake
     * appear while the switch and album button hide, and the picker stops taking touches.
     */
    fun showNextLayout(show: Boolean) {
        binding.rlExample.setVisible(show)
        binding.lavTake.setVisible(show)
        binding.btnSwitch.setVisible(!show)
        binding.btnAlbum.setVisible(!show)
        binding.pickerView.isClickable = !show
        binding.pickerView.isEnabled = !show
        binding.pickerView.isFocusable = !show
        binding.pickerView.setIsDispatch(!show)
    }

    override fun onViewClick(view: View) {
        if (view == binding.btnBack) {
            SensorsEventTracker.trackClick(
                title = "拍照",
                name = "关闭"
            )
            getBaseActivity().onBackPressed()
        } else if (view == binding.btnCamera) {
            // A delay of zero shoots straight away; any other value shoots only through the
            // countdown animator's listeners.
            if (countdownSeconds == 0) {
                takePhoto()
            } else {
                val second = countdownSeconds
                binding.layoutCountdown.isClickable = true
                binding.tvCountdown.text = second.toString()
                // Each cycle shrinks the number from full size to 0.2 and fades it out over one
                // second.
                val scaleXHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f)
                val scaleYHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f)
                val alphaHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                countdownAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvCountdown, scaleXHolder, scaleYHolder, alphaHolder)
                countdownAnimator?.duration = 1000
                // repeatCount counts repeats after the first run, so second − 1 gives exactly
                // second cycles. For example, a delay of 3 gives repeatCount 2, which means three
                // one-second cycles, about 3 s in total.
                countdownAnimator?.repeatCount = second - 1
                // This is a shared counter, starting at 0, that CountdownAnimatorListener receives
                // along with the total number of seconds.
                val repeatIndex = Ref.IntRef()
                countdownAnimator?.addListener(CountdownAnimatorListener(repeatIndex, this, second))
                countdownAnimator?.addListener(MainFragmentAnimatorListener(this))
                countdownAnimator?.addListener(MainFunctionAnimatorListener(this))
                countdownAnimator?.start()
            }
        } else if (view == binding.lavTake) {
            // The preference write and the example's copy run on IO, its crop opens on Main. Being in
            // lifecycleScope, the work is cancelled once the lifecycle is destroyed.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    AppPreferences.cameraWordsFlag = true
                    loadGuideCameraAsset()
                }
                withContext(Dispatchers.Main) {
                    openCameraWordsCrop()
                }
            }
        } else if (view == binding.btnCameraBack) {
            // When photos exist, clearing waits for the user's confirmation. Otherwise the helper
            // is cleared at once. mCommonDialog is shared with onBackPressed, so its onConfirm is
            // reassigned here before every show.
            if (currentHelper?.hasPhotos() == true) {
                currentHelper?.let { helper ->
                    mCommonDialog.onConfirm = {
                        helper.clearPhotos()
                    }
                    mCommonDialog.show()
                }
            } else {
                currentHelper?.clearPhotos()
            }
            currentHelper?.let {
                SensorsEventTracker.trackClick(
                    title = "拍照",
                    moduleName = it.funcName,
                    name = "返回"
                )
            }
        } else if (view == binding.btnAlbum) {
            // The album picker starts with the helper's current selection and is capped at
            // getRequiredCount. Its result replaces the helper's photos through updatePhotos.
            currentHelper?.let { helper ->
                RouterUtils.selectPhotoWithPermission(
                    activity = getBaseActivity(),
                    checkList = helper.selectedPhotos,
                    maxSelectNum = helper.getRequiredCount()
                ) { _, photos ->
                    helper.updatePhotos(photos)
                }
                SensorsEventTracker.trackClick(
                    title = "拍照",
                    name = "相册导入"
                )
            }
        } else if (view == binding.btnNext) {
            currentHelper?.submitPhotos(getBaseActivity())
        } else if (view == binding.tvDelay) {
            mDelayPop.showAsDropDown(binding.tvDelay)
        } else if (view == binding.layoutFlash) {
            mLightPop.showAsDropDown(binding.layoutFlash)
        } else if (view == binding.ivSwitchCamera) {
            // After switching lenses, a lensFacing of 0 hides the flash controls with INVISIBLE,
            // so they keep their space in the layout.
            mCameraFragment.switchCamera()
            if (mCameraFragment.lensFacing == 0) {
                binding.layoutFlash.visibility = View.INVISIBLE
            } else {
                // 显示闪光灯
                binding.layoutFlash.visibility = View.VISIBLE
            }
        } else if (view == binding.layoutGrid) {
            // The grid is toggled first, and the icon then follows the state read after the
            // toggle.
            binding.gridLine.setVisible(!binding.gridLine.isShowing())

            if (binding.gridLine.isShowing()) {
                binding.ivGridIcon.setImageResource(R.drawable.app_cj_aperture2)
            } else {
                binding.ivGridIcon.setImageResource(R.drawable.app_cj_aperture)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This handles only request code 1 with a successful result and data. A missing
        // "checkList" extra counts as an empty list, and the picker accepts touches again only
        // when the list is empty.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // 返回的选中照片列表
            val selectedUris = data.getStringArrayListExtra("checkList") ?: arrayListOf()
            // 更新currentHelper中的照片列表
            currentHelper?.updatePhotos(selectedUris)
            // 更新UI状态
            binding.pickerView.setIsDispatch(selectedUris.isEmpty())
        }
    }

    /**
     * This stops any running countdown, detaches photoCallback from the camera, and drops pending
     * handler posts. It also resets the global IS_VERTICAL_WORDS flag that bindData reads.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownAnimator?.cancel()
        mCameraFragment.imageSaveListener = null
        handler.removeCallbacksAndMessages(null)
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    /**
     * The camera child is replaced into fl_camera on every resume, and the persisted flash mode is
     * then reapplied. commitAllowingStateLoss lets the transaction run even after state has been
     * saved.
     */
    override fun onResume() {
        super.onResume()
        childFragmentManager.beginTransaction()
                .replace(R.id.fl_camera, mCameraFragment, null)
                .commitAllowingStateLoss()
        // 使用持久化的闪光灯状态
        val lightMode = AppPreferences.cameraLightMode
        mCameraFragment.setLightMode(lightMode)
        updateLightIcon(lightMode)
    }

    /**
     * The camera child is removed on stop, and the current function name is recorded. With no
     * helper, toString on null stores the text "null".
     */
    override fun onStop() {
        super.onStop()
        childFragmentManager.beginTransaction()
                .remove(mCameraFragment)
                .commitAllowingStateLoss()
        TextLabels.currentFuncName = currentHelper?.funcName.toString()
    }

    /**
     * Returning true consumes the back press. It is swallowed while the countdown runs, and when
     * photos exist the dialog decides whether the activity finishes; otherwise false lets the
     * default handling run.
     */
    override fun onBackPressed(): Boolean {
        if (countdownAnimator != null && countdownAnimator?.isRunning == true) {
            return true
        } else if (currentHelper?.hasPhotos() == true) {
            mCommonDialog.onConfirm = {
                getBaseActivity().finish()
            }
            mCommonDialog.show()
            return true
        } else {
            return false
        }
    }

    fun useEventBus(): Boolean = false

    companion object {
        @JvmField
        val defaultFlag = 0
    }

}
