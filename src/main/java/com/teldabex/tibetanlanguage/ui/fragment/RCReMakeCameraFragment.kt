/*
 * Embeds a CameraFragment so the user can take a photo or pick one from the album. The chosen
 * image path is posted on the "KEY_REMAKE_PHOTO" LiveEventBus channel before the screen goes back.
 * Save callbacks from the camera are posted through a Handler to CameraPhotoRunnable or
 * CameraNoopRunnable. onDestroy detaches the listener and clears the queue. The flash mode is read
 * from AppPreferences in bindData and saved there when picked in the popup. In both cases it is
 * applied to the camera and mirrored in the toolbar icon. bindData must run before any click or
 * destroy, since cameraFragment is lateinit.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import app.album.camera.ImageSaveListener
import app.settings.AppPreferences
import app.ui.base.BaseBindingFragment
import app.ui.binding.FragmentRemakeCameraBinding
import app.ui.callback3.CameraNoopRunnable
import app.ui.callback3.CameraPhotoRunnable
import app.ui.widget.toolbar.ToolbarItem
import app.ui.widget.toolbar.ToolbarStyleBuilder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.dialog.CamaraLightPop
import com.teldabex.tibetanlanguage.utils.FileUtils
import com.garsalix.album.AlbumHelper
import com.garsalix.album.camerax.CameraFragment
import com.garsalix.album.camerax.CameraLightMode
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/UpdateImage")
class RCReMakeCameraFragment : BaseBindingFragment<ViewDataBinding>() {

    lateinit var cameraFragment: CameraFragment

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /* ── 导航栏配制 ── */

    private val mTitleConfig: ToolbarItem by lazy {

        // Built once and returned by both getTitleConfig and titleBar, so setIconRes in
        // updateLightModeHint changes the same item the toolbar shows.
        ToolbarStyleBuilder(R.mipmap.dele, null, 0, null, null, null, R.mipmap.flash_off_unselect, null)
            .build()
    }

    /* ── 状态栏配制 ── */
    override fun getStatusBarColor(): Int = getColorRes(R.color.ocr_camera_status_bar)

    override fun getTitleConfig() = titleBar

    val titleBar: ToolbarItem
        get() = mTitleConfig

    override fun getLayoutId(): Int = R.layout.fragment_remake_camera

    override fun bindData(binding: ViewDataBinding) {
        // Assumes the layout's binding is FragmentRemakeCameraBinding; any other type throws
        // ClassCastException.
        val binding1 = binding as FragmentRemakeCameraBinding
        binding1.setClick(this)
        cameraFragment = CameraFragment()

        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_album_camera, cameraFragment)
            // commit is asynchronous, so the camera child is attached later, but the listener and
            // light mode are set on the instance right away.
            commit()
        }

        //设置数据保存监听
        cameraFragment.imageSaveListener = photoCallback

        val mode = AppPreferences.cameraLightMode
        cameraFragment.setLightMode(mode)
        updateLightModeHint(mode)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops late saves from calling back, and removing all callbacks
        // drops runnables still queued.
        cameraFragment.imageSaveListener = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A Handler with no Looper argument binds to the Looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()
    private val photoCallback = object : ImageSaveListener {

        override fun onImageSaved(photoPath: String, photoUri: Uri) {
            // Only the file path is forwarded; photoUri is ignored.
            handler.post(CameraPhotoRunnable(this@RCReMakeCameraFragment, photoPath))
        }

        override fun onError(e: Exception) {
            handler.post(CameraNoopRunnable(this@RCReMakeCameraFragment))
        }
    }


    /**
     * 底部功能按钮区域点击
     */
    override fun onViewClick(view: View) {
        // Compares the clicked view with the binding's buttons by identity.
        if (view == (binding as FragmentRemakeCameraBinding).photoButton) {
            // 拍照按钮
            cameraFragment.takePicture(FileUtils.mediaOutput)

        } else if (view == (binding as FragmentRemakeCameraBinding).albumButton) {
            RouterUtils.selectPhotoWithPermission(betterActivity, 1
            ) { context, list ->
                AlbumHelper.closeAlbum(context)

                if (list.isNotEmpty()) {
                    // The first entry is cast to String?; a null entry is skipped, and a
                    // non-String entry would throw.
                    val path = list.firstOrNull() as String?
                    if (path != null) {
                        postRemakeImage(path)
                    }
                }
            }
        }
    }

    fun postRemakeImage(path: String) {
        LiveEventBus.get<RCEvent.RemakeImage>("KEY_REMAKE_PHOTO").post(RCEvent.RemakeImage(path))

        // Posts the path before going back, so subscribers get it as this screen closes.
        betterActivity.onBackPressed()
    }

    private val cameraLightPopup: CamaraLightPop by lazy {
        // Applies the picked mode to the camera, saves it, then updates the icon, in the same
        // order bindData uses on startup.
        CamaraLightPop(betterActivity) { mode: CameraLightMode ->
            cameraFragment.setLightMode(mode)
            AppPreferences.cameraLightMode = mode
            updateLightModeHint(mode)
        }
    }


    /**
     * 点击导航栏更多按钮
     */
    override fun onMoreClick() {
        cameraLightPopup.showAsDropDown(mTitleRootView, 0, 20, 5)
    }


    private fun updateLightModeHint(mode: CameraLightMode) {
        // 按闪光灯模式切换导航栏图标
        when (mode.ordinal) {
            0 -> titleBar.setIconRes(R.mipmap.flash_auto)
            1 -> titleBar.setIconRes(R.mipmap.flash_open)
            2 -> titleBar.setIconRes(R.mipmap.flash_close)
            3 -> titleBar.setIconRes(R.mipmap.flash_always)
        }

    }

}
