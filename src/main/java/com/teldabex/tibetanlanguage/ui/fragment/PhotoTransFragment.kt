/*
 * Runs the photo translation page. It hosts a camera child fragment, shows the source and target
 * languages held in an activity-scoped view model, and sends each tap to a shooting, flash, album,
 * swap, language-picker or history action. bindData sets up the observers and then seeds the view
 * model with the saved languages, so the observers fill in the labels. A saved photo comes back
 * through imageSaveListener and is posted to mainHandler as a PhotoRouteRunnable. The camera is
 * attached in onResume and detached in onStop.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.net.Uri
import android.os.Handler
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import app.album.camera.ImageSaveListener
import app.settings.AppPreferences
import app.toast.DimenConverter
import app.ui.binding.MenuCardBinding
import app.ui.callback3.PhotoRouteRunnable
import app.ui.callback3.PhotoTransAnimationListener
import app.ui.callback3.PhotoTransHiltBase
import app.ui.callback3.ResetAnimationListener
import app.ocr.viewmodel.AppContextHolder
import app.util.SensorsEventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.RCRecordConstant
import com.teldabex.tibetanlanguage.model.bean.RCTranLangType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.CamaraLightPop
import com.teldabex.tibetanlanguage.ui.dialog.TransSelectLangDialog
import com.garsalix.frame.base.BetterBaseActivity
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import com.hd.trans.ui.base.TransInit
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

@Route(path = "/app/photoTrans")
class PhotoTransFragment : PhotoTransHiltBase<MenuCardBinding>() {

    /** 双向语言 */
    private var isDualIdentityLang = false

    /**
     * Scoped to the host activity, so the selected languages outlive this fragment's view and are
     * shared with other fragments of that activity.
     */
    val viewModel: PhotoTranViewModel by activityViewModels()
    /**
     * Bound to the looper of the thread that builds the fragment. imageSaveListener uses it to run
     * routing there instead of on the camera callback's thread.
     */
    private val mainHandler: Handler = Handler()
    /**
     * Read from the "paramOne" argument on first access. If the argument is missing or is not an
     * RCOcrType, the cast throws.
     */
    val ocrType: RCOcrType by lazy { arguments?.getSerializable("paramOne") as RCOcrType }
    /**
     * One instance is kept for the fragment's whole life and is added and removed again on each
     * resume/stop cycle.
     */
    private val cameraFragment: CameraFragment by lazy { CameraFragment() }
    /**
     * When a mode is picked, the popup applies it to the camera, saves it to AppPreferences
     * (onResume reads it back) and swaps the arrowIcon image.
     */
    private val lightPop by lazy {
        CamaraLightPop(betterActivity) { mode: CameraLightMode ->
            cameraFragment.setLightMode(mode)
            AppPreferences.cameraLightMode = mode
            // The when covers all four CameraLightMode values, so every mode has an icon.
            val drawableRes = when (mode) {
                 CameraLightMode.OPEN -> {
                     R.drawable.ic_mic_popup_voiceicon
                 }
                 CameraLightMode.CLOSE -> {
                     R.drawable.ic_record_popup_yingsheng
                 }
                 CameraLightMode.AUTO -> {
                     R.drawable.ic_record_popup_gouxuan
                 }
                 CameraLightMode.ALWAYS -> {
                     R.drawable.ic_live2_tarnspop_exit
                 }
            }
            binding.arrowIcon.setImageResource(drawableRes)
        }
    }

    override fun bindData(dataBinding: MenuCardBinding) {
        // Page-view event named by the OCR type name plus a fixed suffix.
        SensorsEventTracker.trackViewDefaults(AppContextHolder.ocrTypeName(ocrType) + "首页")

        DimenConverter.setWindowType(betterActivity, false)
        observeViewModel(viewModel)
        val viewModel = this.viewModel
        // Shows the source language name in valueText each time startLangData changes, only while
        // the view lifecycle is active.
        observeInViewLifecycle(viewModel.startLangData) { langType: RCLangType ->
            binding.valueText.setText(
                langType.nameRes,
            )
        }
        // Languages that dualIdentityLang accepts get the swap icon and turn the swap on. Any
        // other language gets the "more" icon and turns the swap off.
        observeInViewLifecycle(viewModel.endLangData) { langType: RCTranLangType ->
            if (UIDataProvider.dualIdentityLang(langType)) {
                binding.thumbIcon.setImageResource(R.drawable.ic_photo_popup_qiehuanright)
                isDualIdentityLang = true
            } else {
                isDualIdentityLang = false
                binding.thumbIcon.setImageResource(R.drawable.ic_llpop_more)
            }
            binding.captionText.setText(langType.nameRes)
        }
        val binding = binding
        betterActivity.window.setEnterTransition(Slide(Gravity.RIGHT))
        betterActivity.window.setExitTransition(Slide(Gravity.RIGHT))
        ViewCompat.setTransitionName(binding.labelText, getString(R.string.ocr_photo_trans))
        // Sends clicks from the bound views to onViewClick.
        binding.setClick(this)
        // Attached here before onResume first adds the camera, and detached in onDestroy.
        cameraFragment.imageSaveListener = imageSaveListener
        // A saved CHN_ENG preference is used as CHN_ for the source side. Any other saved type is
        // used as it is. For example, CHN_ENG gives CHN_.
        var startLang =
            if (AppPreferences.langType === RCLangType.CHN_ENG) {
                RCLangType.CHN_
            } else {
                AppPreferences.langType
            }
        var endLang = AppPreferences.tranLangType
        // Setting both values fires the two observers above, which fill in the labels and the swap
        // state.
        viewModel.setStartLang(startLang)
        viewModel.setEndLang(endLang)
    }

    override fun hasStatusBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraFragment.imageSaveListener = null
        // Resets this shared flag to false when the page is destroyed.
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    override fun onResume() {
        super.onResume()
        // The camera child is added on resume when not already attached and removed in onStop, so
        // the camera only runs while the page is visible.
        if (!cameraFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.group_ll_camera, cameraFragment, null)
                .commit()
        }

        // Reapplied on every resume because the camera fragment is re-added each time and the
        // popup may have changed the saved mode.
        val cameraLightMode = AppPreferences.cameraLightMode
        cameraFragment.setLightMode(cameraLightMode)
    }

    override fun onStop() {
        super.onStop()
        // Removed without an isAdded check. onResume adds it back only if it is not already added.
        childFragmentManager.beginTransaction()
            .remove(cameraFragment)
            .commit()
    }

    override fun onViewClick(view: View) {
        val binding = binding
        // Views are matched by reference. A view that matches none of the branches does nothing.
        if (view === binding.tileIcon) {
            //返回
            SensorsEventTracker.trackClick(AppContextHolder.ocrTypeName(ocrType), resultBtn = "关闭")
            betterActivity.onBackPressed()
        } else if (view === binding.labelText) {
            // 拍照
            cameraFragment.takePicture(FileUtils.mediaOutput)
        } else if (view === binding.cardRoot) {
            // 闪关灯设置
            lightPop.showAsDropDown(binding.cardRoot)
        } else if (view === binding.tileText) {
            // 相册
            TransInit.getTrackerListener().click("拍照翻译", "相册上传")
            // Album picker limited to one photo. The photo at DEFAULT_INDEX goes to the
            // text-selection translation page with the same ocrType.
            RouterUtils.selectPhotoWithPermission(
                betterActivity, 1
            ) { activity, photoList ->
                RouterUtils.openSelectTextTrans(
                    betterActivity, null, ocrType,
                    photoList.get(DEFAULT_INDEX)
                )
            }
        } else if (view === binding.thumbIcon) {
            // Without a dual-identity target language, the tap is ignored.
            if (!isDualIdentityLang) return
            // 左边 平移区域
            val translateAnimation =
                TranslateAnimation(
                    0f,
                    (binding.leftPanel.width +
                        binding.thumbIcon.width).toFloat(),
                    0f,
                    0f
                )
            // The left panel slides right by its own width plus the thumb icon width (for example,
            // 300 + 48 = 348 px) over 600 ms. fillAfter keeps it drawn at the end position.
            translateAnimation.duration = 600
            translateAnimation.fillAfter = true
            binding.leftPanel.startAnimation(translateAnimation)
            binding.leftPanel.bringToFront()

            // 右边 平移区域
            val translateAnimation2 =
                TranslateAnimation(
                    0f,
                    (-binding.rightPanel.width - binding.thumbIcon.width)
                        .toFloat(),
                    0f,
                    0f
                )
            // The right panel mirrors this, moving left by its width plus the thumb width, so the
            // two panels trade places on screen.
            translateAnimation2.duration = 600
            translateAnimation2.fillAfter = true
            binding.rightPanel.startAnimation(translateAnimation2)
            binding.rightPanel.bringToFront()
            // Only the left animation gets the fragment-aware PhotoTransAnimationListener. The
            // right one gets a ResetAnimationListener.
            translateAnimation.setAnimationListener(
                PhotoTransAnimationListener(this))
            translateAnimation2.setAnimationListener(ResetAnimationListener()
            )
        } else if (view === binding.leftPanel) {
            // 起始语言
            viewModel.showSelectLangDialog(betterActivity, false)
        } else if (view === binding.rightPanel) {
            // 结束语言
            viewModel.showSelectLangDialog(betterActivity, true)
        } else if (view === binding.tileBadge) {
            // 历史
            TransInit.getTrackerListener().click("拍照翻译", "翻译历史")
            // Opens the record page for this ocrType with the "son" flag set, "checkAllFiles" off
            // and "record" set to 0.
            Router.build("/app/record")
                .withBoolean("son", true)
                .withBoolean("checkAllFiles", false)
                .withSerializable("ocrType", ocrType)
                .withSerializable("record", 0)
                .navigation(betterActivity)
        }
    }

    private val imageSaveListener = object : ImageSaveListener {
        // Only the file path is passed on. The Uri is not used.
        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            mainHandler.post(PhotoRouteRunnable(this@PhotoTransFragment, photoPath))
        }

        override fun onError(e: Exception) {
        }
    }

    companion object {
        /**
         * Index of the photo used from the album result, which holds at most one photo given the
         * limit of 1.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_trans
    }

}

/**
 * Opens the language picker on the target list (tranTypeStatus true) or the source list; the
 * confirmed pair is applied to the view model.
 */
private fun PhotoTranViewModel.showSelectLangDialog(activity: BetterBaseActivity, tranTypeStatus: Boolean) {
    // Creates a new dialog on each call and shows it under a fixed tag on the activity's fragment
    // manager.
    TransSelectLangDialog(tranTypeStatus)
        .apply { onLangSelected = PhotoTranViewModelSelectLangAction(this@showSelectLangDialog) }
        .show(activity.supportFragmentManager, "TransSelectLangDialog")
}
