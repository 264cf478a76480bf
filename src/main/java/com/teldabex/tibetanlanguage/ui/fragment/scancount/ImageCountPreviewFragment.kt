/*
 * Shows one saved recognition record as a two-tab result page: the left tab holds the result text
 * and the downloaded file image, and the right tab holds the display image. Users can copy the
 * text, save an image to the album, rename the record, or open a file. The record first comes from
 * the "paramOne" argument and goes to the activity-scoped ImageCountViewModel. Whenever either of
 * that view model's two record LiveData sources emits, the stored record is replaced and
 * fillResultViews redraws the views. Saving and opening need Config.hasPremiumAccess; without it
 * the VIP cashier opens instead.
 */
package com.teldabex.tibetanlanguage.ui.fragment.scancount

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.util.ImageLoader
import app.ocr.util.setViewVisible
import app.ui.binding.ImageCountPreviewBinding
import app.util.SensorsEventTracker
import app.ui.callback3.PhotoItem
import app.ui.base.BaseBindingFragment
import app.ui.dialog.CreateFolderDialog
import app.ocr.viewmodel.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.view.CustomToggleButton
import com.teldabex.tibetanlanguage.utils.PermissionHelper
import com.teldabex.tibetanlanguage.utils.QuickToast
import com.teldabex.tibetanlanguage.router.Router
import com.teldabex.tibetanlanguage.router.RouterService

/**
 * 图片计数结果预览页
 */
@Route(path = "/app/imageCountPreview")
class ImageCountPreviewFragment: BaseBindingFragment<ViewDataBinding>() {
    /**
     * Scoped to the host activity, so other fragments in the same activity share this view model
     * instance.
     */
    private val viewModelLazy by activityViewModels<ImageCountViewModel>()

    /**
     * Set first from the arguments, then overwritten by every LiveData emission and by the rename
     * dialog callback.
     */
    private var recordBean: RCOcrRecordBean? = null

    private val previewVM by lazy {
        PhotoItem()
    }

    override fun parseArguments(args: Bundle) {
        // If the key is missing, recordBean stays null, and bindData neither sets the name nor
        // calls loadData.
        recordBean = args.getParcelable("paramOne")
    }

    private val getViewModel: ImageCountViewModel get() = viewModelLazy

    private lateinit var toast: QuickToast

    companion object {
        /**
         * Returns without touching any view when the record or its firstResult is null, so the
         * previous content stays on screen. Only the AreaMeasure, AreaMeasureAuto and
         * HeightMeasure types change the left tab label; every other type keeps the layout's
         * label.
         */
        fun fillResultViews(fragment: ImageCountPreviewFragment) {
            val binding = fragment.binding as ImageCountPreviewBinding
            val bean = fragment.recordBean ?: return
            val photo = bean.firstResult ?: return
            binding.resultText.text = photo.textContent

            if (photo.ocrType == RCOcrType.AreaMeasure || photo.ocrType == RCOcrType.AreaMeasureAuto
                || photo.ocrType == RCOcrType.HeightMeasure
            ) {
                binding.toggleButton.setLeftText(fragment.getString(R.string.measure_result))
            }

            // The file image loads as a bitmap only when downloadFile is non-null, while the
            // display image always loads.
            photo.downloadFile?.let {
                ImageLoader.with(binding.fileImage).asBitmap().load(it).into(binding.fileImage)
            }
            ImageLoader.with(binding.previewImage).load(photo.displayImage)
                .into(binding.previewImage)
        }
    }


    override fun bindData(dataBinding: ViewDataBinding) {
        val binding = dataBinding as ImageCountPreviewBinding
        // The page name is built from the record type, or from ImageCount when no record was
        // passed in.
        SensorsEventTracker.trackViewDefaults(
            pageName = "${AppContextHolder.ocrTypeName(recordBean?.ocrType ?: RCOcrType.ImageCount)}结果页面"
        )
        binding.click = this
        observeViewModel(getViewModel)
        // Both sources write to the same recordBean, so the last emission from either one decides
        // what is shown.
        observeInViewLifecycle(getViewModel.recordResultLiveData) { result ->
            recordBean = result
            fillResultViews(this)
        }
        observeInViewLifecycle(getViewModel.currentRecordData) { result ->
            recordBean = result
            fillResultViews(this)
        }

        // The observers are registered before loadData, so they are already active when the view
        // model starts its loading.
        recordBean?.let { bean ->
            binding.recordNameText.text = bean.recordName
            getViewModel.loadData(bean)
        }

        // A right-tab click only goes through (callback) once PermissionHelper grants the request.
        binding.toggleButton.handlerClickRight = { callback ->
            PermissionHelper.requestPermission(betterActivity, {
                callback()
            })
        }

        binding.toggleButton.tabChange = { tab ->
            val isLeft = tab == CustomToggleButton.Tab.LEFT
            binding.flLeft.setViewVisible(isLeft)
            binding.flRight.setViewVisible(!isLeft)
            // 按钮显示控制
            binding.btnCopy.setViewVisible(isLeft)  // 复制：仅左侧页面
            binding.btnSave.setViewVisible(!isLeft) // 保存：仅右侧页面
        }
    }

    override fun onViewClick(view: View) {
        val binding = this.binding as ImageCountPreviewBinding
        when (view) {
            binding.btnCopy -> {
                // Copies the text currently displayed, not a field of the record; when the text is
                // empty, nothing is copied and no toast appears.
                val textContent = binding.resultText.text.toString()
                if (!TextUtils.isEmpty(textContent)) {
                    (AppContextHolder.context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "simple text",
                            textContent
                        )
                    )
                    AppContextHolder.showToast(
                        AppContextHolder.context
                            .getString(R.string.cj_copy_success)
                    )
                }
            }

            binding.btnBack -> {
                // The return value is ignored; the call is made only for its exit-and-go-home side
                // effect.
                isLazyLoadEnabled()
            }

            binding.btnSave -> {
                if (Config.hasPremiumAccess()) {
                    PermissionHelper.requestPermission(betterActivity, {
                        // Runs inside the permission callback. It prefers the crop file and falls
                        // back to the original file when the crop path is empty.
                        val bean = recordBean!!
                        var cropFile = bean.firstResult!!.cropFile
                        if (TextUtils.isEmpty(cropFile)) {
                            cropFile = recordBean!!.firstResult!!.originalFile
                        }
                        getViewModel.save2Album(cropFile!!) {
                            AppContextHolder.showToast(AppContextHolder.context.getString(R.string.cj_toast_saved))
                        }
                    })
                } else {
                    RouterUtils.openVipCashier(betterActivity, "图片计数预览")
                }
            }

            binding.btnEdit, binding.recordNameText -> {
                recordBean?.let { record ->
                    CreateFolderDialog(betterActivity, record, getViewModel) {
                        binding.recordNameText.text = record.recordName
                        recordBean = record
                    }.focusInputDelayed()
                }
            }

            binding.btnOpen -> {
                if (Config.hasPremiumAccess()) {
                    recordBean?.let { record ->
                        record.firstResult?.also {
                            /**
                             * Each tab opens the file that matches its own pane: the left tab
                             * opens downloadFile and the right tab opens displayImage.
                             */
                            if (binding.toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                                AppContextHolder.viewFile(betterActivity, it.downloadFile)
                            } else {
                                AppContextHolder.viewFile(betterActivity, it.displayImage)
                            }
                        }
                    }
                } else {
                    RouterUtils.openVipCashier(betterActivity, "图片计数预览")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_count_preview
    }


    /**
     * Finishes the host activity, routes to /app/home, and always returns true. The back button
     * reuses this method for the same exit.
     */
    override fun isLazyLoadEnabled(): Boolean {
        betterActivity.finish()
        Router.build("/app/home").navigation(betterActivity)
        return true
    }
}
