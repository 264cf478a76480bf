/*
 * Hosts one cropped image for editing and hands the edited result to the processing path that fits
 * its type. parseArguments reads the image and flags, and bindData embeds either an area-measure
 * child or an inner crop child, observing two activity-scoped view models. The loading states of
 * both view models drive the child's loading display, and their record or enlargement results
 * trigger navigation to the next page. onResult chooses between saving, PDF export, ticket
 * scanning, OCR, counting, area measuring, photo repair or the VIP cashier, based on type,
 * membership and free use. bindData reads ocrResultBean, which only parseArguments assigns, so
 * parseArguments has to run first.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.ImageCountConfig
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel
import com.teldabex.tibetanlanguage.utils.QuickToast
import app.ui.binding.FragmentCropOneBinding
import app.settings.AppPreferences
import app.util.SensorsEventTracker
import app.ui.dialog.ConfirmDialog2
import app.ui.callback3.HiltCropOneFragment
import app.ui.callback3.OcrResultListener
import app.measure.area.AreaMeasureFragment
import app.ocr.viewmodel.AppContextHolder
import app.ocr.util.visible
import com.teldabex.tibetanlanguage.router.Router
import kotlinx.coroutines.cancel
import java.io.File

@Route(path = "/app/cropOne")
class CropOneFragment : HiltCropOneFragment<FragmentCropOneBinding>(), OcrResultListener {

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.white)
    }

    lateinit var toast: QuickToast
    /**
     * Set to true only when parseArguments adds the "result" argument to an empty dataList. It
     * turns needOcr off, skips the success tracking, and is passed negated to saveResult.
     */
    var isAddMode = false
    /**
     * The child placed into id_fl_crop_one by bindData. It stays null when the first image file is
     * missing, and then the loading observers and the save animation do nothing.
     */
    var childFragment: Fragment? = null
    /**
     * When true, leaving the page returns RESULT_OK with an empty checkImageList to the calling
     * activity.
     */
    var fromCamera = false
    var isExam = false
    /**
     * The first entry of dataList. Inside onResult the parameter of the same name shadows it, so
     * this.ocrResultBean there means this field.
     */
    lateinit var ocrResultBean: RCOcrResultBean
    /**
     * The latest record delivered by recordLiveData, passed to later ocr calls.
     */
    var ocrRecord: RCOcrRecordBean? = null
    val cropOneViewModel: CropOneViewModel by activityViewModels()
    val viewModel: RCPagesViewModel by activityViewModels()

    /** 是否需要时识别 **/
    var needOcr = false

    /**
     * Coming from the camera, the user must confirm first. On confirm it clears
     * AppPreferences.enabled and finishes with an empty image list; otherwise it finishes at once.
     */
    fun goBack() {
        if (fromCamera) {
            ConfirmDialog2(betterActivity, R.string.abandon_picture_message).apply {
                show()
                onConfirm = {
                    AppPreferences.enabled = false
                    Intent().apply {
                        putParcelableArrayListExtra("checkImageList", arrayListOf())
                        betterActivity.setResult(Activity.RESULT_OK, this)
                        betterActivity.finish()
                    }
                }
            }
        } else betterActivity.finish()
    }

    override fun onSearchClick() {
        goBack()
    }

    /**
     * Cancels the pending job and clears loading2 in cropOneViewModel, then cancels the scan in
     * viewModel, so both view models stop.
     */
    override fun onOcrCancelled() = with(cropOneViewModel) {
        pendingJob?.cancel("")
        loading2.value = false
        viewModel.cancelScan()
    }

    override fun onResult(ocrResultBean: RCOcrResultBean) {
        // Ticket types skip every other check: the single result is wrapped in a timestamp-named
        // record and scanned, and the outcome arrives through the viewModel.ocrRecord observer.
        if (RCOcrType.isTicket(ocrType)) {
            val record = RCOcrRecordBean(
                LocalHelper.buildTimestampName(ocrType.des),
                ocrType,
                langType,
                ocrResult = arrayListOf(ocrResultBean)
            )
            viewModel.scanOcr(record)
            return
        }
        // This branch handles results that need no recognition: not a photo-enhancement type,
        // object recognition, image count, area measure or needOcr. For example, a plain crop with
        // isAddMode false is saved with true as the second argument.
        if (ocrResultBean.ocrType != RCOcrType.OldPhotoRepair
            && ocrResultBean.ocrType != RCOcrType.PaintBlackAndWhitePhoto
            && ocrResultBean.ocrType != RCOcrType.PhotoZoomPro
            && ocrResultBean.ocrType != RCOcrType.FuzzyFaceRepair
            && !ocrResultBean.isObjectRecognition
            && !RCOcrType.isImageCount(ocrType)
            && !needOcr
            && ocrResultBean.ocrType != RCOcrType.AreaMeasure
        ) {
            // PicToPDF exports the image, then opens the PDF preview with an empty idList. Every
            // other type goes to saveResult.
            when (ocrType) {
                RCOcrType.PicToPDF -> {
                    cropOneViewModel.saveBitmap2Pdf(ocrResultBean) {
                        val idList = arrayListOf<String>()
                        Router.build("/app/pdfImagePreView")
                            .withParcelable("record", it)
                            .withBoolean("backToHome", true)
                            .withStringArrayList("idList", idList)
                            .withBoolean("isShowFunc", false)
                            .navigation(betterActivity)
                    }
                }
                else -> cropOneViewModel.saveResult(ocrResultBean, !isAddMode)
            }
        } else if (!AppPreferences.user.isVip
            && (!isExampleOnly() || ocrType != RCOcrType.CameraWords)
            && !Config.canUseOcr(ocrType)
            && !isExam
            && !RCOcrType.isImageCount(ocrType)
        ) {
            // This paywall branch is reached only by a non-VIP user outside exam mode, when
            // Config.canUseOcr refuses the type and it is not an image count type. It is also
            // skipped when example-only mode is combined with CameraWords.
            var typeName = ""
            // Only ConstructionSiteCommonCount takes the model name from ImageCountConfig. If
            // modelBean or its name is null, typeName stays empty.
            if (ocrType != RCOcrType.ConstructionSiteCommonCount
                && ocrType != RCOcrType.ConstructionSiteCommonCount
                && ocrType != RCOcrType.ConstructionSiteCommonCount
            ) {
                typeName = AppContextHolder.ocrTypeName(ocrType)
            } else {
                // 计数类功能使用模型名称
                ImageCountConfig.modelBean?.modelName?.let { typeName = it }
            }
            RouterUtils.openVipCashier(betterActivity, typeName)
        } else {
            // Config.consumeOcrFreeTime runs before any processing starts, so it is called even if
            // the later work is cancelled. Image count types never call it.
            if (!RCOcrType.isImageCount(ocrType)) {
                Config.consumeOcrFreeTime(ocrType)
            }
            if (ocrResultBean.ocrType != RCOcrType.OldPhotoRepair
                && ocrResultBean.ocrType != RCOcrType.PaintBlackAndWhitePhoto
                && ocrResultBean.ocrType != RCOcrType.PhotoZoomPro
                && ocrResultBean.ocrType != RCOcrType.FuzzyFaceRepair
            ) {
                if (RCOcrType.isImageCount(ocrResultBean.ocrType)) {
                    // Throws if ImageCountConfig.modelBean is null.
                    cropOneViewModel.imageCount(ocrResultBean, ImageCountConfig.modelBean!!)
                } else if (ocrResultBean.ocrType == RCOcrType.AreaMeasure) {
                    cropOneViewModel.measureArea(ocrResultBean)
                } else if (ocrResultBean.isObjectRecognition || needOcr) {
                    // Image2Excel and Image2Word open the quick transform page instead of running
                    // OCR here. Both paths use the field, not the parameter.
                    if (ocrType != RCOcrType.Image2Excel && ocrType != RCOcrType.Image2Word) {
                        cropOneViewModel.ocr(this.ocrResultBean, ocrRecord)
                    } else {
                        Router.build("/app/quickTransforme")
                            .withParcelableArrayList("ocrResultList", arrayListOf(this.ocrResultBean))
                            .navigation(betterActivity)
                    }
                }
            } else {
                // The four photo-enhancement types all go to oldPhotoRepair.
                cropOneViewModel.oldPhotoRepair(ocrResultBean)
            }
        }
    }

    override fun onViewClick(view: View) {
        // While loading, leaving needs confirmation, and both view models' jobs are cancelled
        // before the activity finishes.
        if (view == binding.ivBack) {
            if (cropOneViewModel.loadingLiveData.value == true) {
                ConfirmDialog2(betterActivity, R.string.exit_alert_message).apply {
                    show()
                    onConfirm = {
                        onOcrCancelled()
                        SensorsEventTracker.trackClick("识别内容确认", buttonName = "返回")
                        backPressed()
                    }
                }
            } else {
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "返回")
                backPressed()
            }
        } else {
            // Any other click during loading only shows a toast.
            if (cropOneViewModel.loadingLiveData.value == true) {
                toast.show(R.string.loading)
                return
            }
            if (view == binding.llLang) {
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "语种选择")
                mSelectLangDialog.show(betterActivity)
            }
        }
    }

    /**
     * 切换了语言
     */
    override fun onLangTypeSelected(langType: RCLangType) {
        binding.undoButton.setText(langType.nameRes)
    }

    override fun onLoadingChanged(editing: Boolean) {
        // Hides lavCropOne while editing is in progress.
        this@CropOneFragment.binding.lavCropOne.visibility =
            if (editing) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 保存时在子页面播放保存动画
     */
    fun onSaveStateChanged(enable: Boolean) {
        // Only a finished save in example-only mode plays the looping save.json animation, and
        // only on an RCInnerCropOneFragment child; an AreaMeasureFragment child is ignored.
        if (!enable && isExampleOnly()) {
            val childFragment = childFragment
            if (childFragment != null) {
                if (childFragment is RCInnerCropOneFragment) {
                    childFragment.binding.loadingAnim.apply {
                        visible(true)
                        setAnimation("save.json")
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                }
            }
        }
    }

    override fun parseArguments(bundle: Bundle) {
        super.parseArguments(bundle)
        bundle
            .also {
                // The "result" argument is used only when the superclass left dataList empty; it
                // then also sets ocrType and add mode.
                val ocrResultBean = it.getParcelable<RCOcrResultBean>("result")
                fromCamera = it.getBoolean("fromCamera", false)
                isExam = it.getBoolean("isExam", false)
                if (dataList.isEmpty() && ocrResultBean != null) {
                    dataList.add(ocrResultBean)
                    ocrType = ocrResultBean.ocrType
                    isAddMode = true
                }
            }
        // Throws if dataList is still empty, that is, when neither the superclass nor the "result"
        // argument supplied an image.
        ocrResultBean = dataList.firstOrNull()!!
    }

    /**
     * Performs the same exit as goBack's confirmed path, without the dialog.
     */
    fun backPressed() {
        if (fromCamera) {
            AppPreferences.enabled = false
            Intent()
                .apply {
                    putParcelableArrayListExtra("checkImageList", arrayListOf())
                    betterActivity.setResult(Activity.RESULT_OK, this)
                    betterActivity.finish()
                }
        } else betterActivity.finish()
    }

    override fun isLazyLoadEnabled(): Boolean {
        // Every call also runs goBack, which either shows the abandon dialog or finishes the
        // activity.
        goBack()
        return true
    }

    override fun bindData(
        binding: FragmentCropOneBinding
    ) {
        SensorsEventTracker.trackView(pageName = AppContextHolder.ocrTypeName(ocrType) + "编辑页面")
        observeViewModel(cropOneViewModel)
        observeViewModel(viewModel)
        // Both loading sources feed the same child's setLoading, so the latest emission from
        // either one decides what is shown.
        observeInViewLifecycle(cropOneViewModel.loadingLiveData) { loading ->
            childFragment.let {
                if (it != null && it is RCInnerCropOneFragment) {
                    it.setLoading(loading)
                }
            }
        }
        observeInViewLifecycle(viewModel.scanning) { loading ->
            childFragment.let {
                if (it != null && it is RCInnerCropOneFragment) {
                    it.setLoading(loading)
                }
            }
        }
        // A scanned ticket record opens the ticket page with its lite form and an empty image
        // list.
        observeInViewLifecycle(viewModel.ocrRecord) { record ->
            val liteRecord = record.asLite()
            val list = arrayListOf<Parcelable>()
            Router.build("/app/ticket")
                .withParcelable("paramOne", liteRecord?.asLite())
                .withParcelableArrayList("imageList", list)
                .withBoolean("backToHome", true)
                .navigation(betterActivity)
        }
        // Stores the record for later ocr calls and then navigates; success is counted only
        // outside add mode.
        observeInViewLifecycle(cropOneViewModel.recordLiveData) { record ->
            ocrRecord = record
            navigateAfterOcr(
                isAddMode,
                record = record,
                resultBean = ocrResultBean
            )
            if (!isAddMode) {
                SensorsEventTracker.trackTaskSuccess("核心功能使用完成次数")
            }
        }
        // An enlargement result opens the scale page and finishes this activity.
        observeInViewLifecycle(cropOneViewModel.enlargeResultData) { result ->
            Router.build("/app/enlargedPhotoSetScale")
                .withParcelable("paramOne", result)
                .navigation(betterActivity)
            betterActivity.finish()
        }

        // Must be computed before the child is built, because the inner child receives needOcr as
        // an argument.
        needOcr = ocrResultBean.isOcr && !isAddMode
        // A child is created only if the first image's original file exists on disk.
        dataList
            .firstOrNull()
            ?.takeIf { File(it.originalFile).exists() }
            ?.run {
                childFragment =
                    if (this@CropOneFragment.ocrType == RCOcrType.AreaMeasure) {
                        AreaMeasureFragment().apply {
                            ocrResult = this@run
                        }
                    } else {
                        RCInnerCropOneFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("result", this@run)
                                putBoolean("needOcr", this@CropOneFragment.needOcr)
                            }
                        }
                    }
                // replace keeps a single child in the container.
                childFragmentManager.beginTransaction()
                    .replace(R.id.id_fl_crop_one, childFragment!!)
                    .commit()
            }
        with(binding) {
            setClick(this@CropOneFragment)
            undoButton.setText(langType.nameRes)
            // The language selector is shown only when OCR is needed and the type's ocr code does
            // not start with "jpg2".
            llLang.visible(needOcr && !ocrType.ocr.startsWith("jpg2"))
        }
        if (!isAddMode) {
            SensorsEventTracker.trackTaskSuccess("上传图片")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_crop_one

}
