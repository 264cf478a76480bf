/*
 * Hosts a child camera fragment for taking photos, lets the user pick album images instead, and
 * keeps the chosen image paths in one list shared through getImagePaths. bindData must run first:
 * it creates and attaches the camera, registers the save listener and restores the saved flash
 * mode. Camera save callbacks are posted to mainHandler, and onDestroy clears the listener and any
 * pending posts. Paths reach finishWithImages from a click, which either returns them as this
 * activity's result or opens the crop screen with request code 1, whose answer comes back through
 * onActivityResult.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import app.album.camera.ImageSaveListener
import app.ui.base.BaseBindingFragment
import app.ui.widget.toolbar.ToolbarStyleBuilder
import app.ui.binding.ButtonPanelBinding
import app.util.ImageLoader
import app.settings.AppPreferences
import app.ui.callback3.AddImageRunnable
import app.ui.callback3.AddImageRunnable2
import app.ocr.util.setViewVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.CamaraLightPop
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode

/**
 * 添加图片（相机拍照）
 */
@Route(path = "/app/AddImage")
class RCAddImageFragment : BaseBindingFragment<ButtonPanelBinding>() {
    override fun getLayoutId(): Int = R.layout.layout_button_panel

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned only in bindData, so the flash popup callback, updateLightMode callers and
     * onDestroy all rely on bindData having run.
     */
    lateinit var mCameraFragment: CameraFragment

    /**相机图片路径容器*/
    private val cameraImages by lazy { arrayListOf<String>() }
    /**
     * Both save callbacks post their runnables here, so the work runs on the main looper, and
     * onDestroy can drop whatever is still queued.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Falls back to CameraScan when the "ocrType" argument is missing or null; it is only
     * forwarded to the crop screen.
     */
    private val ocrType: RCOcrType by lazy { arguments?.getSerializable("ocrType") as RCOcrType? ?: RCOcrType.CameraScan }

    /**完成后直接返回结果界面*/
    private val mBackToResult: Boolean by lazy { arguments?.getBoolean("backToResult", false) ?: false }

    private val cameraListener = object : ImageSaveListener {
        override fun onError(e: Exception) {
            mainHandler.post(AddImageRunnable(this@RCAddImageFragment))
        }

        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            mainHandler.post(AddImageRunnable2(this@RCAddImageFragment, photoPath))
        }
    }

    private val mTitleConfig by lazy {
        // Built once; getTitleConfig and getCameraLightPopup return this same instance, so
        // updateLightMode changes the icon of the toolbar config actually shown.
        ToolbarStyleBuilder(R.mipmap.dele, null, 0, null, null, null, R.mipmap.flash_off_unselect, null).build()
    }

    /**闪光灯*/
    private val mCameraLightPop by lazy {
        // Applies the chosen mode to the camera, saves it so the next bindData restores it, then
        // refreshes the toolbar icon.
        CamaraLightPop(betterActivity, {
            mCameraFragment.setLightMode(it)
            AppPreferences.cameraLightMode = it
            updateLightMode(it)
        })
    }

    override fun getStatusBarColor() = getColorRes(R.color.reality_color_F2F2)

    override fun bindData(dataBinding: ButtonPanelBinding) {
        dataBinding.setClick(this)

        /*添加相机拍摄界面*/
        mCameraFragment = CameraFragment()
        childFragmentManager.beginTransaction()
            .add(R.id.fragment_container, mCameraFragment, null)
            .commit()
        mCameraFragment.imageSaveListener = cameraListener

        /*按照用户上一次的使用设定闪光灯模式*/
        AppPreferences.cameraLightMode.let {
            mCameraFragment.setLightMode(it)
            updateLightMode(it)
        }

        // No images yet, so the primary button shows and the container stays hidden.
        binding.primaryButton.setViewVisible(true)
        binding.buttonContainer.setViewVisible(false)
    }

    /**
     * The when covers all four modes, each with its own icon.
     */
    fun updateLightMode(mode: CameraLightMode) {
        when (mode) {
            CameraLightMode.OPEN -> getCameraLightPopup().setIconRes(R.drawable.svg_camera_light_on)
            CameraLightMode.CLOSE -> getCameraLightPopup().setIconRes(R.drawable.svg_camera_light_off)
            CameraLightMode.AUTO -> getCameraLightPopup().setIconRes(R.drawable.svg_camera_light_auto)
            CameraLightMode.ALWAYS -> getCameraLightPopup().setIconRes(R.drawable.svg_camera_light_torch)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1, the one used by finishWithImages, is handled; a missing "checkList"
        // extra becomes an empty list, which still clears the stored paths.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val list = data.getStringArrayListExtra("checkList") ?: arrayListOf()
            getImagePaths().clear()
            getImagePaths().addAll(list)
            // With three returned paths, the primary button hides, the container shows, the third
            // path is loaded as the preview and the text reads "3".
            binding.primaryButton.setViewVisible(getImagePaths().isEmpty())
            binding.buttonContainer.setViewVisible(getImagePaths().isNotEmpty())
            if (getImagePaths().isNotEmpty()) {
                ImageLoader.loadImage(binding.avatarImage, getImagePaths()[getImagePaths().size - 1], R.drawable.ic_image)
                binding.messageText.text = getImagePaths().size.toString()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener and queued runnables stops posted work from reaching this fragment
        // after it is destroyed.
        mCameraFragment.imageSaveListener = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewClick(view: View) {
        when (view) {
            /* 拍摄图片 */
            binding.closeButton -> mCameraFragment.takePicture(FileUtils.mediaOutput)

            /* 相册选择图片 */
            binding.primaryButton -> RouterUtils.selectPhotoWithPermission(
                betterActivity,
                50
            ) { activity, strings ->
                if (mBackToResult) {
                    // With backToResult the picker activity closes first and the hosting activity
                    // returns the result; otherwise the crop screen is started from the picker
                    // activity.
                    activity.finish()
                    finishWithImages(betterActivity, strings)
                } else finishWithImages(activity, strings)
            }

            /* 使用添加的图片 */
            binding.buttonContainer -> finishWithImages(betterActivity, getImagePaths())
        }
    }

    /**
     * The activity argument is used only for the crop-screen navigation; the result branch always
     * uses betterActivity.
     */
    fun finishWithImages(activity: Activity?, list: ArrayList<String>) {
        if (mBackToResult) {
            val intent = Intent()
            intent.putStringArrayListExtra("result", list)
            betterActivity.setResult(Activity.RESULT_OK, intent)
            betterActivity.finish()
        } else {
            ARouter.getInstance()
                .build("/app/cropMore")
                .withStringArrayList("paramOne", list)
                .withSerializable("paramTwo", ocrType)
                .withBoolean("isAdd", true)
                .navigation(activity, 1)
        }
    }

    override fun getTitleConfig() = getCameraLightPopup()

    fun getCameraLightPopup() = mTitleConfig

    override fun onMoreClick() = mCameraLightPop.showAsDropDown(mTitleRootView, 0, 20, 5)

    /**
     * Returns the live list rather than a copy, so callers' changes alter this fragment's stored
     * paths.
     */
    fun getImagePaths(): ArrayList<String> {
        return cameraImages
    }
}
