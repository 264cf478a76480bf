/*
 * Runs a multi-page crop and edit screen where a ViewPager backed by OcrResultPagerAdapter shows
 * one page per image bean, and the bottom cards act on the current page's inner crop fragment,
 * which registers itself through attachCropFragment. Three local LiveData flags are exposed
 * through the CropFilterController properties and observed in bindData to lock paging, switch the
 * batch label and icon, and hide the header while scaleTarget is scaled. The seventh card starts
 * the final step and branches on ocrType into a ticket scan, a VIP-gated OCR batch, a PDF save or
 * a plain image save. Results come back through pagesViewModel and cropViewModel LiveData and
 * trigger navigation. Going back returns the original file path of each remaining page to the
 * calling activity.
 */
package com.teldabex.tibetanlanguage.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.ocr.util.observeEvent
import app.ocr.util.setOnPageSelected
import app.ocr.util.showOrHide
import app.settings.AppPreferences
import app.ui.binding.HomeBinding3
import app.translate.ui.OcrResultPagerAdapter
import app.ui.dialog.ConfirmDialog2
import app.ui.dialog.CropGuidePopup
import app.ui.callback3.BaseHiltCropFragment
import app.ui.callback3.CropFilterController
import app.ocr.viewmodel.AppContextHolder
import app.util.SensorsEventTracker
import app.util.TextLabels
import app.common.util.util.CommonUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldabex.tibetanlanguage.R
import com.teldabex.tibetanlanguage.global.Config
import com.teldabex.tibetanlanguage.model.bean.RCEvent
import com.teldabex.tibetanlanguage.model.bean.RCFilter
import com.teldabex.tibetanlanguage.model.bean.RCLangType
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean
import com.teldabex.tibetanlanguage.model.bean.RCOcrType
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider
import com.teldabex.tibetanlanguage.model.local.LocalHelper
import com.teldabex.tibetanlanguage.router.RouterUtils
import com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teldabex.tibetanlanguage.router.Router
import java.util.UUID

@Route(path = "/app/cropMore")
class CropMoreFragment : BaseHiltCropFragment<HomeBinding3>(), CropFilterController {

    /**
     * Set only by attachCropFragment and null until then, so every toolbar action reaches it
     * through ?. and does nothing before the inner fragment attaches.
     */
    private var cropFragment: RCCropImageInnerFragment? = null

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val pagesViewModelDelegate = activityViewModels<RCPagesViewModel>()

    /**
     * These three back the overridden properties: guideVisibleLiveData is returned as
     * filterVisible, pagerLockedLiveData as cropVisible and batchModeLiveData as cropReady.
     */
    private val pagerLockedLiveData = MutableLiveData<Boolean>()
    private val batchModeLiveData = MutableLiveData<Boolean>()
    private val guideVisibleLiveData = MutableLiveData<Boolean>()
    val cropViewModel: CropMoreViewModel
        get() = cropViewModelDelegate.value
    private val cropViewModelDelegate = activityViewModels<CropMoreViewModel>()
    private lateinit var adapter: OcrResultPagerAdapter
    private var ocrRecord: RCOcrRecordBean? = null
    private var isObjectRecognition = false
    private var showLangSelector = false
    val pagesViewModel: RCPagesViewModel
        get() = pagesViewModelDelegate.value
    /**
     * Built lazily, so the start value is pageScale as it stands on first use; a later change to
     * pageScale does not reach an animator that has already been built.
     */
    private val enlargeAnimator by lazy {
        AnimatorSet().apply {
            this.playTogether(
                ObjectAnimator.ofFloat(
                    binding.scaleTarget,
                    "scaleX",
                    pageScale,
                    1F
                ),
                ObjectAnimator.ofFloat(binding.scaleTarget, "scaleY", pageScale, 1F),
            )
            this.duration = 150
        }
    }
    /**
     * Runs the reverse of enlargeAnimator, from full size down to pageScale, and has the same lazy
     * capture of pageScale.
     */
    private val shrinkAnimator by lazy {
        AnimatorSet().apply {
            this.playTogether(
                ObjectAnimator.ofFloat(binding.scaleTarget, "scaleX", 1F, pageScale),
                ObjectAnimator.ofFloat(binding.scaleTarget, "scaleY", 1F, pageScale),
            )
            this.duration = 150
        }
    }
    /**
     * Ratio of nextPageView.y to scaleTarget height, set after layout in bindData; it stays 1,
     * meaning no visible scaling, while the height is still 0.
     */
    private var pageScale = 1F
    /**
     * Only these types show the add-image affordance, the page-count rules in updatePageIndicator
     * and the guide popups.
     */
    private val addImageOcrTypes by lazy {
        arrayListOf(
            RCOcrType.CameraScan,
            RCOcrType.ContractScan,
            RCOcrType.BillScan,
            RCOcrType.TestPaperScan,
            RCOcrType.NoteScan,
            RCOcrType.PhotoScan,
        )
    }
    /**
     * Computed once from ocrType on first access and never re-evaluated.
     */
    private val addImageEnabled by lazy {
        addImageOcrTypes.contains(ocrType)
    }
    /**
     * showTipPop picks this popup or onePageGuidePop by page count.
     */
    private val multiPageGuidePop by lazy {
        CropGuidePopup(betterActivity, false)
    }
    private val onePageGuidePop by lazy {
        CropGuidePopup(betterActivity, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_more
    }

    override fun isLazyLoadEnabled(): Boolean {
        finishWithCheckedImages()
        return true
    }

    override val filterVisible: MutableLiveData<Boolean>
        get() = guideVisibleLiveData

    override val cropVisible: MutableLiveData<Boolean>
        get() = pagerLockedLiveData

    override val cropReady: MutableLiveData<Boolean>
        get() = batchModeLiveData

    /**
     * Sends one path per page in adapter order, with a null originalFile sent as an empty string,
     * then sets RESULT_OK and finishes the activity. adapter must already be assigned, because it
     * is a lateinit property set in bindData.
     */
    fun finishWithCheckedImages() {
        val intent = Intent().apply {
            val checkList = arrayListOf<String>()
            adapter.dataList.forEach {
                checkList.add(it.originalFile.orEmpty())
            }
            putStringArrayListExtra("checkList", checkList)
        }
        betterActivity.setResult(Activity.RESULT_OK, intent)
        betterActivity.finish()
    }

    /**
     * Both view models are cancelled because either one may be running a job whose progress is
     * shown.
     */
    override fun onOcrCancelled() {
        cropViewModel.cancelOcr()
        pagesViewModel.cancelScan()
    }

    /**
     * Example: at position 1 of 3 pages the text reads "2/3". Without add-image support the
     * indicator is always visible. With it, a single page hides the indicator, and a position at
     * or past count dims nextPageView to 0.3 and makes divider clickable.
     */
    fun updatePageIndicator(position: Int) {
        binding.rightText.text = "${position + 1}/${adapter.count}"
        if (!addImageEnabled) {
            binding.rightText.visibility = View.VISIBLE
            return
        }
        if (adapter.count > 1 && position < adapter.count) {
            binding.rightText.visibility = View.VISIBLE
        } else {
            binding.rightText.visibility = View.INVISIBLE
        }
        if (position >= adapter.count) {
            binding.nextPageView.apply {
                alpha = 0.3F
                binding.divider.isClickable = true
            }
        } else {
            binding.nextPageView.apply {
                alpha = 1F
                binding.divider.isClickable = false
            }
        }
    }

    /**
     * adapter must be created before updatePageIndicator and onLangTypeSelected run, because both
     * read it.
     */
    override fun bindData(dataBinding: HomeBinding3) {
        SensorsEventTracker.trackView(
            pageName = "${AppContextHolder.toKey(ocrType)}编辑页面"
        )
        observeViewModel(cropViewModel)
        // A true value locks swiping in the ViewPager, and false unlocks it.
        observeInViewLifecycle(pagerLockedLiveData) {
            dataBinding.viewPager.setLocked(it)
        }
        // True shows the crop_auto label with the gray edit icon; false shows crop_all with the
        // batch icon.
        observeInViewLifecycle(batchModeLiveData) {
            if (it) {
                binding.centerText.setText(R.string.crop_auto)
                binding.menuIcon.setImageResource(R.drawable.mallcenter_icon_edit_gray)
            } else {
                binding.centerText.setText(R.string.crop_all)
                binding.menuIcon.setImageResource(R.drawable.mallcenter_icon_batch)
            }
        }
        observeViewModel(pagesViewModel)
        observeInViewLifecycle(pagesViewModel.scanProgress) {
            mExportProgressPop.updateProgress(it)
        }
        // Each emitted record is stored, then the ticket screen opens with its lite form, an empty
        // image list and backToHome set to true.
        observeInViewLifecycle(pagesViewModel.ocrRecord) {
            ocrRecord = it
            val activity = betterActivity
            val liteRecord: RCOcrRecordBean? = it.asLite()
            Router.build("/app/ticket")
                .withParcelable("paramOne", liteRecord?.asLite())
                .withParcelableArrayList("imageList", ArrayList<Parcelable>())
                .withBoolean("backToHome", true)
                .navigation(activity)
        }
        // Secondary progress feeds the export popup, while progressLiveData below feeds the OCR
        // popup.
        observeInViewLifecycle(cropViewModel.secondaryProgressLiveData) {
            mExportProgressPop.updateProgress(it)
        }
        observeInViewLifecycle(cropViewModel.progressLiveData) {
            mOcrProgressPop.updateProgress(it)
        }
        // A completed use is tracked only outside add mode. startOcr still runs in both modes.
        // Pages added in add mode go back to the multi-page screen that asked for them.
        observeInViewLifecycle(cropViewModel.recordResultLiveData) {
            // Kept so that a later batchOcr call passes this record back and sets its third
            // argument to true.
            ocrRecord = it
            if (!isAddImage) {
                SensorsEventTracker.trackTaskSuccess("核心功能使用完成次数")
            }
            navigateAfterOcr(isEdit = isAddImage, multiImage = isAddImage, record = it)
        }
        // True hides the header and shrinks scaleTarget to pageScale; false shows the header and
        // grows it back to 1. The isRunning checks stop a new emission from restarting an
        // animation that is still playing.
        observeInViewLifecycle(guideVisibleLiveData) {
            if (it) {
                binding.headerLayout.visibility = View.INVISIBLE
                if (!shrinkAnimator.isRunning) {
                    shrinkAnimator.start()
                }
            } else {
                binding.headerLayout.visibility = View.VISIBLE
                if (!enlargeAnimator.isRunning) {
                    enlargeAnimator.start()
                }
            }
        }
        // The new image replaces the page showing when the event arrives. The page gets a fresh
        // id, its crop file, points, rotation, task tag and download URL are cleared, and
        // isCropAll is set so the whole image counts as the crop before the adapter redraws.
        LiveEventBus.get(RCEvent.KEY_REMAKE_PHOTO, RCEvent.RemakeImage::class.java).observeEvent(
            this,
        ) {
            val position = binding.viewPager.currentItem
            val image = it.image
            adapter.dataList[position].apply {
                id = UUID.randomUUID().toString()
                originalFile = image
                cropFile = ""
                taskTag = ""
                points = arrayListOf()
                rotate = 0
                downloadUrl = ""
                isCropAll = true
            }
            adapter.notifyDataSetChanged()
        }

        val viewBinding = binding
        viewBinding.setClick(this)
        // Shared label that every trackClick call in onViewClick passes as pageType.
        TextLabels.singlePage = "多张"
        val isTicket = RCOcrType.isTicket(ocrType)
        // Ticket types cannot delete pages.
        viewBinding.btnDelete.showOrHide(!isTicket)
        adapter = OcrResultPagerAdapter(childFragmentManager, dataList, addImageEnabled)
        viewBinding.viewPager.adapter = adapter
        updatePageIndicator(0)
        viewBinding.viewPager.setOnPageSelected { position ->
            updatePageIndicator(position)
        }
        onLangTypeSelected(langType)

        // CameraScan alone is treated as image-only, so it never gets the language selector.
        val onlyPicToPDF = ocrType == RCOcrType.CameraScan
        isObjectRecognition = (ocrType.ocr == "objectRecognition")

        // Example: with ocr equal to "handwriting", outside add mode, the flag is true and the tab
        // shows. With an ocr containing "jpg2" the flag is still true but the tab stays hidden,
        // and the seventh card still takes the OCR branch.
        showLangSelector = !onlyPicToPDF && !isAddImage &&
                (ocrType.ocr == "ocr" || ocrType.ocr == "handwriting" || ocrType.ocr.contains("jpg2")) && !isObjectRecognition
        viewBinding.tabLayout.showOrHide(showLangSelector && !ocrType.ocr.contains("jpg2"))
        viewBinding.leftText.text = UIDataProvider.getCropPageButtonText(ocrType)

        // Posted so that nextPageView has been laid out and its y position is real.
        viewBinding.nextPageView.post {
            viewBinding.scaleTarget.pivotX = viewBinding.nextPageView.y
            viewBinding.scaleTarget.pivotY = 0f
        }
        viewBinding.viewPager.post {
            // The check avoids dividing by a height of zero before layout.
            if (viewBinding.scaleTarget.height > 0) {
                pageScale = viewBinding.nextPageView.y / viewBinding.scaleTarget.height
            }
        }
        // One tracking call is made per image in dataList.
        dataList.forEach {
            SensorsEventTracker.trackTaskSuccess("上传图片")
        }
    }

    override fun attachCropFragment(fragment: RCCropImageInnerFragment) {
        this.cropFragment = fragment
    }

    /**
     * Clears the taskTag of every page whenever a language is set, including the first call from
     * bindData.
     */
    override fun onLangTypeSelected(langType: RCLangType) {
        binding.titleText.setText(langType.nameRes)
        adapter.dataList.forEach {
            it.taskTag = ""
        }
    }

    fun showDeleteDialog(stringRes: Int) {
        val dialog = ConfirmDialog2(
            betterActivity,
            stringRes,
            R.string.dialog_ok_hint,
            R.string.dialog_cancel_hint,
            confirmTextColor = resources.getColor(R.color.theme)
        )
        dialog.show()
        // Removes the page at currentItem, then reads currentItem again after the pager refreshes.
        // When the last page goes, the activity finishes with an empty checkList.
        dialog.onConfirm = {
            val currentPage = binding.viewPager.currentItem
            adapter.dataList.removeAt(currentPage)
            adapter.notifyDataSetChanged()
            val nextPage = binding.viewPager.currentItem
            updatePageIndicator(nextPage)
            if (adapter.count == 0) {
                finishWithCheckedImages()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 300 with RESULT_OK and data is handled. Each returned path becomes a
        // bean with an empty id, and sortIndex continues from dataList.size: with 3 pages and 2
        // results, the new pages get 3 and 4. A missing list adds nothing.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null) {
            val newResults = arrayListOf<RCOcrResultBean>()
            (data.getStringArrayListExtra("result") ?: arrayListOf()).forEachIndexed { index, s ->
                newResults.add(
                    RCOcrResultBean(
                        ocrType = ocrType,
                        langType = langType,
                        id = "",
                        sortIndex = dataList.size + index,
                        originalFile = s
                    )
                )
            }
            adapter.dataList.addAll(newResults)
            adapter.notifyDataSetChanged()
            updatePageIndicator(binding.viewPager.currentItem)
        }
    }

    /**
     * The chosen filter is set on every page, not only on the current one.
     */
    override fun applyFilter(filter: RCFilter) {
        dataList.forEach {
            it.filter = filter
        }
    }

    override fun onViewClick(view: View) {
        // Dispatches by view identity, so a view not listed here is ignored.
        when (view) {
            binding.firstCard -> {
                //裁剪
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "裁剪", pageType = TextLabels.singlePage)
                cropFragment?.binding?.currentVoicePlayView2?.toggleCropMode()
            }
            binding.backIcon -> {
                //返回
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "返回", pageType = TextLabels.singlePage)
                finishWithCheckedImages()
            }
            binding.btnDelete -> {
                //删除
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "删除", pageType = TextLabels.singlePage)
                // One page gets the singular hint; any other count gets the plural one.
                if (adapter.count == 1) {
                    showDeleteDialog(R.string.delete_one_hint)
                } else {
                    showDeleteDialog(R.string.delete_more_hint)
                }
            }
            binding.thirdCard -> {
                //滤镜
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "滤镜", pageType = TextLabels.singlePage)
                // Stores the page's current bitmap and filter before the dialog opens, so the
                // dialog starts from the filter the page already has.
                cropFragment?.apply {
                    this.pendingBitmap = binding.currentVoicePlayView2?.bitmap
                    this.pendingFilter = ocrResultBean.filter
                    filterDialog.show(ocrResultBean.filter)
                }
            }
            binding.fourthCard -> {
                //重拍
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "重拍", pageType = TextLabels.singlePage)
                RouterUtils.toUpdateImage(betterActivity)
            }
            binding.fifthCard -> {
                cropFragment?.binding?.currentVoicePlayView2?.rotateLeft()
            }
            binding.sixthCard -> {
                cropFragment?.binding?.currentVoicePlayView2?.rotateRight()
            }
            binding.seventhCard -> {
                SensorsEventTracker.trackEditClick(ocrType, binding.leftText.text.toString().trim())
                // Tickets send all pages as one timestamp-named record to pagesViewModel, and the
                // result comes back through the ocrRecord observer in bindData.
                if (RCOcrType.isTicket(ocrType)) {
                    val timestampName = LocalHelper.buildTimestampName(ocrType.des)
                    val record = RCOcrRecordBean(
                        recordName = timestampName,
                        ocrType = ocrType,
                        langType = langType,
                        ocrResult = adapter.dataList
                    )
                    pagesViewModel.scanOcr(record)
                } else if (isObjectRecognition || showLangSelector) {
                    // Non-VIP users go to the cashier unless night mode is on with CameraWords, or
                    // Config.canUseOcr allows the type. Otherwise one free use is consumed before
                    // the work starts.
                    if (!AppPreferences.user.isVip &&
                        !(AppPreferences.isNightMode && ocrType == RCOcrType.CameraWords) &&
                        !Config.canUseOcr(ocrType)
                    ) {
                        RouterUtils.openVipCashier(betterActivity, AppContextHolder.toKey(ocrType))
                    } else {
                        Config.consumeOcrFreeTime(ocrType)
                        // Image2Word skips batchOcr and hands the pages to the quickTransforme
                        // route.
                        if (ocrType == RCOcrType.Image2Word) {
                            Router.build("/app/quickTransforme")
                                .withParcelableArrayList("ocrResultList", adapter.dataList)
                                .navigation(betterActivity)
                        } else {
                            cropViewModel.batchOcr(
                                adapter.dataList,
                                ocrRecord,
                                ocrRecord != null
                            )
                        }
                    }
                } else if (ocrType == RCOcrType.PicToPDF) {
                    // The callback receives the saved record, builds an id list from it and opens
                    // the PDF preview with backToHome set and isShowFunc turned off.
                    cropViewModel.batchSaveImage2Pdf(adapter.dataList) { record ->
                        val activity = betterActivity
                        val idList = CommonUtils.buildRecordList(
                            activity,
                            "context",
                            record,
                            "ocrRecordBean",
                            "idList"
                        )
                        CommonUtils.putBeanAndBoolean(
                            record,
                            Router.build("/app/pdfImagePreView"),
                            "record",
                            "backToHome",
                            true
                        )
                            .withStringArrayList("idList", idList)
                            .withBoolean("isShowFunc", false)
                            .navigation(activity)
                    }
                } else {
                    // Pages are saved locally only outside add mode.
                    cropViewModel.batchSaveImage(
                        adapter.dataList,
                        save2Local = isAddImage.not()
                    )
                }
            }
            binding.tabLayout -> {
                //语种选择
                SensorsEventTracker.trackClick("识别内容确认", buttonName = "语种选择", pageType = TextLabels.singlePage)
                mSelectLangDialog.show(betterActivity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the popup waits for the root view to be laid out and for bindData to fill the
        // adapter.
        binding.root.post {
            showTipPop()
        }
    }

    /**
     * Shows the multi-page guide when there are two or more pages and the one-page guide
     * otherwise. Each preference flag is set right after its popup shows, so each popup appears
     * once and only when adding images is supported.
     */
    private fun showTipPop() {
        if (addImageEnabled) {
            if (adapter.count >= 2) {
                if (!AppPreferences.isMultiPageTipShown) {
                    multiPageGuidePop.showCentered()
                    AppPreferences.isMultiPageTipShown = true
                }
            } else {
                if (!AppPreferences.isOnePageTipShown2) {
                    onePageGuidePop.showCentered()
                    AppPreferences.isOnePageTipShown2 = true
                }
            }
        }
    }
}
